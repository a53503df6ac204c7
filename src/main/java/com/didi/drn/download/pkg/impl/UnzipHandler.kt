/*
 * The chain's last link. It takes the zip an earlier link stored on the request, extracts it into
 * a temporary sibling dir, removes any old bundle dir and renames the sibling into place. The zip
 * file is deleted whatever the outcome. On success the result holds the bundle dir's path; on an
 * IOException the temporary dir is removed and the result is a logged failure.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.PathUtils
import com.didi.drn.util.DRNLog
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Unzips the request's zip into `<bundles dir>/<name>/<version>`: first into a `.tmp` sibling,
 * which then takes the final name, so a broken unzip never looks like a bundle.
 */
class UnzipHandler : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val request = chainRequest as DownloadRequest
        val model = request.getDownloadModel()!!
        // setZipFile must have been called by an earlier link; a null zip throws here.
        val zip = request.getZipFile()!!
        val dir = PathUtils.getBundleDir(request.getContext()!!, model.getName(), model.getVersion())
        // For dir ".../drn_bundles/home/1.2" the work dir is ".../drn_bundles/home/1.2.tmp", in
        // the same parent as the final dir.
        val tmp = File(dir.parentFile, dir.name + TMP_SUFFIX)
        try {
            // Clears anything left in the work dir by an earlier run, so files from another zip
            // can't mix in.
            tmp.deleteRecursively()
            unzip(zip, tmp)
            // Removes earlier contents of the target, so after the rename it holds only this zip's
            // files.
            dir.deleteRecursively()
            // renameTo reports failure by returning false, so it is turned into an IOException to
            // reach the cleanup below.
            if (!tmp.renameTo(dir)) {
                throw IOException("cannot move $tmp to $dir")
            }
        } catch (e: IOException) {
            tmp.deleteRecursively()
            val error = "unzip of ${model.getName()} ${model.getVersion()} failed: $e"
            DRNLog.e(error)
            return getChainResult {
                setSuccess(false)
                setMsg(error)
            }
        } finally {
            // The zip is deleted on success and on failure alike.
            zip.delete()
        }
        DRNLog.i("bundle ${model.getName()} ${model.getVersion()} unzipped into $dir")
        return getChainResult {
            setSuccess(true)
            setPath(dir.absolutePath)
        }
    }

    private fun unzip(zip: File, into: File) {
        into.mkdirs()
        // The trailing separator keeps a sibling like "1.2.tmpx" from passing the prefix check for
        // "1.2.tmp".
        val root = into.canonicalPath + File.separator
        ZipInputStream(zip.inputStream().buffered()).use { input ->
            var entry: ZipEntry? = input.nextEntry ?: throw IOException("no zip entries: not a zip, or an empty one")
            while (entry != null) {
                val target = File(into, entry.name)
                // Canonical paths resolve "..", so an entry such as "../x" lands outside the root
                // and is refused.
                if (!target.canonicalPath.startsWith(root)) {
                    throw IOException("zip entry outside the bundle: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    // Entries may arrive without their directory entries, so the parent is made
                    // here.
                    target.parentFile?.mkdirs()
                    // The zip stream reads only up to the end of the current entry, so copyTo
                    // writes exactly that entry's bytes.
                    target.outputStream().use { input.copyTo(it) }
                }
                entry = input.nextEntry
            }
        }
    }

    companion object {
        const val TMP_SUFFIX = ".tmp"
    }
}
