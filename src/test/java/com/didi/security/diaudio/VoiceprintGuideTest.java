/*
 * Drives the voiceprint flow as its BaseHost. VoiceprintGuide fetches a guide card from a local
 * HTTP server, the test shows the guide page and taps start, then feeds NV21 frames to the detect
 * presenter while moving the main looper's clock forward. The finished recording is posted to a
 * compare endpoint on the same server. Server answers, the captured upload and the compare count
 * are shared between the server thread and the test thread. Results come back through
 * finishWithResult, and events and toasts are read from Robolectric shadows.
 */
package com.didi.security.diaudio;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.business.BusinessStrategy;
import com.didi.safety.onesdk.business.base.BaseHost;
import com.didi.safety.onesdk.business.detect.DetectFrame;
import com.didi.safety.onesdk.business.detect.DetectPresenter;
import com.didi.safety.onesdk.business.guide.GuidePage;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didi.safety.onesdk.util.OneSdkUtils;
import com.didichuxing.dfbasesdk.crypto.EncryptUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plays the host (the verification framework): guide request, guide page, detect page fed with
 * camera frames, compare request, result. The servers are a local HttpServer.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceprintGuideTest implements BaseHost {
    /**
     * Colour block added to every guide answer; the themeColor comes back on the parsed card.
     */
    private static final String COLORS = "\"guideViewColor\":{\"themeColor\":\"#FF7A45\","
            + "\"gradientStartColor\":\"#FFFFFF\",\"gradientEndColor\":\"#FFE8DD\"}";
    private HttpServer server;
    private volatile String guideAnswer;
    /**
     * Code 100000 leads to SUCCESS in the first test; the failure test overwrites this answer.
     */
    private volatile String compareAnswer = "{\"code\":100000,\"data\":{}}";
    /**
     * Raw multipart body of the last compare request, split up later by parts().
     */
    private volatile byte[] upload;
    private volatile int compares;
    /**
     * The public half goes to EncryptUtils. The private half lets the test unwrap the AES key from
     * the upload.
     */
    private KeyPair serverKey;
    private FragmentActivity activity;
    private VoiceprintGuide guide;
    private DetectPresenter presenter;
    private ResultCode result;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the chosen port is read back to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sec/risk-gateway/common/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            // Any path other than _guide or _compare gets a code 0, "ok" reply, which later
            // appears in the audio synthesis event.
            String answer = path.endsWith("_guide") ? guideAnswer : "{\"data\":{\"code\":0,\"message\":\"ok\"}}";
            if (path.endsWith("_compare")) {
                upload = body;
                compares++;
                answer = compareAnswer;
            }
            byte[] out = answer.getBytes(UTF_8);
            // The declared length must equal the bytes written.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        OneSdkUtils.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort());
        serverKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        EncryptUtils.setPublicKey(serverKey.getPublic());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneSdkParam param = new OneSdkParam();
        param.oneId = "one-7";
        param.bizCode = 9;
        // oneId one-7 reappears in the retry event and in the comment of each uploaded JPEG.
        guide = new VoiceprintGuide(param);
        guide.setHost(this);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Override
    public BusinessStrategy getBusiness() {
        return guide;
    }

    @Override
    public void startDetect() {
        // The guide flow calls this after start is tapped, so presenter stays null until start()
        // has run.
        presenter = guide.createDetectPresenter(activity, this, guide.createDetectStep());
        show(guide.getDetectView(guide.getCurrentCard().typesetting));
        presenter.startDetect();
    }

    @Override
    public void finishWithResult(ResultCode code, JSONObject data) {
        // Only the code is kept; the data object is ignored.
        result = code;
    }

    @Test
    public void guideToSuccessRecordsForTheCardLengthAndUploadsEncryptedParts() throws Exception {
        // recordingDuration 8 becomes videoLength 8, and the agreement box starts checked because
        // defaultChecked is true.
        View page = openGuide("{\"guideRecording\":{\"recordingDuration\":8,\"recordingGuideType\":\"digits\"},"
                + COLORS + ",\"guideAgreement\":{\"defaultChecked\":true,\"agreementH5\":\"http://127.0.0.1/terms\"}}");
        GuideResponseResult.Card card = guide.getCurrentCard();
        assertEquals(8, card.videoLength);
        assertTrue(card.algoModelSwitch && card.voicebroadcastSwitch && !card.flashlightSwitch);
        assertEquals("#FF7A45", card.viewColor.themeColor);
        assertTrue(((CheckBox) page.findViewById(R.id.diaudio_agreement_check)).isChecked());
        assertTrue(omega("onesdk_guide_show").contains("guide_type=digits, agreement=1"));
        waitFor(() -> omega("onesdk_audio_synthesis").contains("code=0, msg=ok"));
        page.findViewById(R.id.diaudio_agreement_link).performClick();
        assertEquals("http://127.0.0.1/terms",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Two frames of different brightness make the order of the video bytes checkable.
        byte[] first = frame(40);
        byte[] second = frame(200);
        start(page, first, second);
        // Seven seconds into the 8-second recording nothing has been uploaded. The eighth second
        // ends it and shows the toast, and one more second passes before SUCCESS arrives.
        idle(7);
        assertNull(upload);
        idle(1);
        waitFor(() -> "录制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(result);
        idle(1);
        assertSame(ResultCode.SUCCESS, result);

        // In dataJson, sc is the AES key, RSA-encrypted with the server's public key and
        // Base64-encoded. Each media part is AES-CBC with its IV in front.
        Map<String, byte[]> parts = parts(upload);
        JSONObject dataJson = new JSONObject(new String(parts.get("dataJson"), UTF_8));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, serverKey.getPrivate());
        byte[] key = rsa.doFinal(Base64.getDecoder().decode(dataJson.getString("sc")));
        byte[] video = decrypt(parts.get("video1"), key);
        assertArrayEquals(first, Arrays.copyOf(video, first.length));
        // The video part is the raw frames joined in arrival order.
        assertArrayEquals(second, Arrays.copyOfRange(video, first.length, video.length));
        byte[] audio = decrypt(parts.get("audio1"), key);
        // A 44-byte header plus 8 seconds of 8000 two-byte samples: 44 + 128000 = 128044 bytes.
        assertEquals(44 + 8 * 8000 * 2, audio.length);
        for (String image : new String[]{"bestImg1", "markImg"}) {
            String jpeg = new String(decrypt(parts.get(image), key), ISO_8859_1);
            // Each image starts with the JPEG start marker and a comment marker, and that comment
            // carries the oneId as si.
            assertTrue(jpeg.startsWith("\u00FF\u00D8\u00FF\u00FE") && jpeg.contains("\"si\":\"one-7\""));
        }
    }

    @Test
    public void failedComparisonRecordsAgainOnPositiveAndEndsWithTheServerCodeOnNegative() throws Exception {
        compareAnswer = "{\"code\":2001,\"message\":\"voice mismatch\"}";
        View page = openGuide("{\"guideRecording\":{\"recordingDuration\":3}," + COLORS + "}");
        // A requested 3-second duration is raised to 5.
        assertEquals(5, guide.getCurrentCard().videoLength);
        start(page, frame(90));
        idle(4);
        assertEquals(0, compares);
        idle(1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.audio_fail_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals("voice mismatch", shadowOf(dialog).getMessage().toString());

        // Positive records again. One new frame and 5 more seconds give a second compare and a new
        // failure dialog, while the result stays unset.
        click(BUTTON_POSITIVE);
        presenter.onFrame(new DetectFrame(frame(60), 16, 16));
        idle(5);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals(2, compares);
        assertNull(result);
        click(BUTTON_NEGATIVE);
        // Negative ends the flow with the server's own code and message.
        assertEquals(2001, result.code);
        assertEquals("voice mismatch", result.msg);
    }

    @Test
    public void quitOnTheTimeoutDialogStopsTheRecordingAndEndsWithUserQuit() throws Exception {
        View page = openGuide("{\"guideRecording\":{\"recordingDuration\":6}," + COLORS + "}");
        start(page, frame(90));
        idle(2);
        // Positive on the timeout dialog retries and logs the oneId; the second timeout's negative
        // quits.
        presenter.onTimeout();
        click(BUTTON_POSITIVE);
        assertTrue(omega("onesdk_retry").contains("oneId=one-7"));
        assertNull(result);

        presenter.onTimeout();
        click(BUTTON_NEGATIVE);
        assertSame(ResultCode.USER_QUIT, result);
        assertTrue(omega("pub_sstg_onesdk_detect_quit_ck").contains("take_time="));
        assertTrue(omega("onesdk_detect_event").contains("action=face_end"));
        // Ten further seconds, well past the 6-second recording, bring no compare, so quitting
        // stopped the recording.
        idle(10);
        assertEquals(0, compares);
    }

    /**
     * The guide is requested before the page is built, because getCurrentCard must already hold
     * the card. The returned root view is used for clicks and checks.
     */
    private View openGuide(String answer) throws Exception {
        guideAnswer = answer;
        guide.requestGuide();
        GuidePage page = guide.createGuidePage(guide.getCurrentCard().typesetting);
        page.setPresenter(guide.createGuidePresenter(activity, this));
        show(page);
        return page.getView();
    }

    /** Taps start on the guide page; the camera then delivers these frames. */
    private void start(View guidePage, byte[]... frames) {
        guidePage.findViewById(R.id.diaudio_start).performClick();
        for (byte[] frame : frames) {
            presenter.onFrame(new DetectFrame(frame, 16, 16));
        }
    }

    private void show(Fragment page) {
        // commitNow attaches the fragment at once, so its views exist when the caller looks them
        // up.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
    }

    private static byte[] frame(int luma) {
        // NV21 holds a 16x16 Y plane plus a half-size VU plane: 256 * 3 / 2 = 384 bytes, each set
        // to the same value.
        byte[] nv21 = new byte[16 * 16 * 3 / 2];
        Arrays.fill(nv21, (byte) luma);
        return nv21;
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs whatever the click posted before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(int seconds) {
        // Moves the paused main looper's clock forward and fires timers due in that span, so
        // recordings finish without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), and idles the main looper each round so
        // work posted from background threads is delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String omega(String event) {
        // Each event is logged as its name, a space, then its params. All matches are joined, so
        // contains() can find any one of them.
        return ShadowLog.getLogsForTag("Omega").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith(event + " ")).collect(Collectors.joining("\n"));
    }

    private static Map<String, byte[]> parts(byte[] body) {
        String text = new String(body, ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        // The first line of the body is the boundary; splitting on it gives one chunk per part.
        for (String part : text.split(Pattern.quote(text.substring(0, text.indexOf("\r\n"))))) {
            Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(part);
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && name.find()) {
                // Content starts after the blank line that ends the headers and loses the CRLF
                // before the next boundary. ISO-8859-1 maps each byte to one char, so binary data
                // survives the round trip.
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
            }
        }
        return parts;
    }

    private static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 bytes are the IV; the rest is ciphertext.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
        return aes.doFinal(data, 16, data.length - 16);
    }
}
