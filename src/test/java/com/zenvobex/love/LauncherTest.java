/*
 * Drives the launcher under Robolectric through its first-run consent dialog: agreeing, declining,
 * opening the two policy documents, and a later launch that skips the dialog. Each test gets the
 * launcher and its dialog from the shared Screen helpers and checks the stored consent flag and
 * which activity starts next.
 */
package com.zenvobex.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.zenvobex.love.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first launch's consent, declining, the two documents, later launches. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Agreeing must close the dialog, store consent, start the main screen and finish the
     * launcher.
     */
    @Test
    public void agreeingStoresConsentAndOpensMain() throws Exception {
        Activity launcher = Screen.launch();
        Dialog dialog = Screen.dialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("同意"));
        // The flag is read before tapping, so the later true can only come from agreeing.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));

        Screen.tap(dialog.getWindow().getDecorView(), "同意");

        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /**
     * Declining must finish every open activity, not just the launcher, and store no consent.
     */
    @Test
    public void decliningFinishesEveryActivity() throws Exception {
        // A second activity is opened first so its finishing shows declining reaches beyond the
        // launcher.
        Activity other = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class).setup().get();
        Activity launcher = Screen.launch();

        Screen.tap(Screen.dialog().getWindow().getDecorView(), "不同意");

        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        // No activity is started after declining.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    /**
     * Each link in the dialog must open its document while the dialog stays open.
     */
    @Test
    public void privacyAndTermsLinksOpenTheirDocuments() throws Exception {
        Activity launcher = Screen.launch();
        Dialog dialog = Screen.dialog();

        // Each tap is followed at once by reading the started intent, so the two intents are not
        // mixed up.
        Screen.tap(dialog.getWindow().getDecorView(), "《隐私政策》");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        Screen.tap(dialog.getWindow().getDecorView(), "《用户协议》");
        Intent terms = shadowOf(launcher).getNextStartedActivity();

        assertTrue(dialog.isShowing());
        // The privacy intent is opened and its screen's texts joined by newlines, so the title and
        // first sentence are checked together.
        String privacyText = String.join("\n", Screen.texts(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy)
                .setup().get().getWindow().getDecorView()));
        // Text must start with its title line followed by the opening sentence.
        assertTrue(privacyText, privacyText.startsWith("隐私政策\n随行聊天助手软件"));
        assertTrue(privacyText.contains("样例软件工作室"));
        String termsText = String.join("\n", Screen.texts(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, terms)
                .setup().get().getWindow().getDecorView()));
        assertTrue(termsText, termsText.startsWith("用户协议\n欢迎使用随行聊天助手软件"));
        assertTrue(termsText.contains("样例软件工作室"));
    }

    /**
     * With consent already stored, no dialog shows and the launcher moves on and finishes right
     * away.
     */
    @Test
    public void laterLaunchesGoStraightToMain() throws Exception {
        SharedPreferencesUtil.setArgeePrivacy(org.robolectric.RuntimeEnvironment.getApplication(), true);

        Activity launcher = Screen.launch();

        assertNull(Screen.dialog());
        assertNotNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }
}
