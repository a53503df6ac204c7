/*
 * Static helpers for SDK version lookup, number and size formatting, toasts, and checking a URL
 * against a fixed list of allowed domains. The WebView check reads the view's original URL and
 * passes it to isTrustedUrl, which matches the host against the domain list.
 */
package com.didichuxing.afanty.common.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class FeedbackUtils {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The double is turned into a String before the BigDecimal is built, so rounding works on its
     * decimal text: 1.005 becomes "1.005" and rounds half-up to 1.01, whereas new
     * BigDecimal(1.005) would round to 1.00. NaN or infinity makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    public static String formatDouble(double d) {
        BigDecimal bigDecimal = new BigDecimal(d + "");
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Steps through 1024-based units and uses the first one in which the value is below 1024 of
     * that unit. For example, 512 gives "512B", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
     * Only bytes are left unrounded, with no decimals.
     */
    public static String formatFileSize(long byteSize) {
        double fileSize = byteSize * 1.0 / 1024;
        if (fileSize < 1) {
            return byteSize + "B";
        }
        fileSize = byteSize * 1.0 / (1024 * 1024);
        if (fileSize < 1) {
            return formatDouble(byteSize * 1.0 / 1024) + "KB";
        }
        fileSize = byteSize * 1.0 / (1024 * 1024 * 1024);
        if (fileSize < 1) {
            return formatDouble(byteSize * 1.0 / (1024 * 1024)) + "MB";
        }
        return formatDouble(byteSize * 1.0 / (1024 * 1024 * 1024)) + "GB";
    }

    public static void showToast(String text) {
        // Uses the application context, so no Activity is needed, but Android still requires the
        // call to run on a thread with a Looper.
        Toast.makeText(SwarmUtil.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks whether the original url of the webview belongs to a trusted domain.
     */
    public static boolean isWebViewUrlTrusted(WebView webView) {
        if (webView != null) {
            // getOriginalUrl returns the URL first requested for the current page, not the final
            // one after redirects.
            String originalUrl = webView.getOriginalUrl();
            FeedbackLog.info("validateUrl:"+originalUrl);
            if (isTrustedUrl(originalUrl)) {
                FeedbackLog.info("validateUrl:true");
                return true;
            }
        }
        FeedbackLog.info("validateUrl:false");
        return false;
    }

    /**
     * Reassigned with a new list on every loadTrustedDomains call, so the field only mirrors the
     * latest build.
     */
    private static List<String> trustedDomains;

    private static List<String> loadTrustedDomains() {
        trustedDomains = new ArrayList<>();
        //add trusted domains
        trustedDomains.add("chelun.com");
        trustedDomains.add("cmbchina.com");
        trustedDomains.add("shared.bike-share.example");

        trustedDomains.add("shortlink.example");
        trustedDomains.add("meals.example");
        trustedDomains.add("rides.example");
        trustedDomains.add("carpool.example");
        trustedDomains.add("transit-group.example");
        trustedDomains.add("transit-global.example");
        trustedDomains.add("developer-gateway.example");
        trustedDomains.add("payments.example");
        trustedDomains.add("autos.example");
        trustedDomains.add("commerce.example");
        trustedDomains.add("assets-cdn.example");
        trustedDomains.add("hail.example");
        trustedDomains.add("pub-assets.cab-service.example");

        trustedDomains.add("toll-service.example");
        trustedDomains.add("graph.qq.com"); //QQ通用域名
        trustedDomains.add("intl-support.tech-company.example");

        trustedDomains.add("quickride.example");
        trustedDomains.add("partner.bike-share.example");
        trustedDomains.add("partner.bike-share.example");
        trustedDomains.add("qa-shared.bike-share.example");
        trustedDomains.add("render-pre.alipay.com");
        trustedDomains.add("render.alipay.com");
        trustedDomains.add("research-center.example");
        trustedDomains.add("s.rides.example");
        trustedDomains.add("trial.tech-company.example");
        trustedDomains.add("cab-service.example");
        trustedDomains.add("payments-hub.example");
        trustedDomains.add("car-care.example");
        trustedDomains.add("tech-company.example");
        trustedDomains.add("mini-site.example");
        trustedDomains.add("shuttle-bus.example");
        trustedDomains.add("insurance-partner.example");
        trustedDomains.add("zmxy.com.cn");
        return trustedDomains;
    }

    public static boolean isTrustedUrl(String testedUrl) {

        List<String> trustedDomainList = loadTrustedDomains();
        //validate it
        for (String trustedDomain : trustedDomainList) {
            try {
                URI uri = new URI(testedUrl);
                if (uri.getScheme() == null){
                    // testedUrl is reassigned, so later iterations parse the prefixed form and
                    // skip this branch.
                    testedUrl = "http://" + testedUrl;
                    uri = new URI(testedUrl);
                }

                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    // A missing host returns false at once, since the host does not depend on
                    // which domain is being checked.
                    return false;
                }
                // Both sides are lowercased, making the comparison case-insensitive.
                trustedDomain = trustedDomain.toLowerCase();
                host = host.toLowerCase();
                if (host.endsWith("." + trustedDomain) || host.equals(trustedDomain)) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
