/*
 * Checks the gate that ensureVip puts in front of a callback, called on a LoginActivity screen
 * with whatever login data the test cached. Each test counts callback runs and reads the activity
 * the gate started: sign-in with nothing cached, none when a held right runs the callback, pay for
 * an expired right without trials, and, after the free trials, a dialog that leads to pay.
 */
package com.pribevel.psapp

import android.content.DialogInterface
import android.os.Looper
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.activity.PayActivity
import com.pribevel.psapp.util.ensureVip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class VipGateTest : AppTest() {
    private var calls = 0

    /**
     * Clears whatever launching the screen started by itself, so nextStarted sees only what the
     * gate started.
     */
    private fun screen() = launch(LoginActivity::class.java).also { shadowOf(app).clearNextStartedActivities() }

    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun notSignedInOpensLogin() {
        screen().ensureVip { calls++ }
        assertEquals("请先登录/注册账号", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, nextStarted())
        assertEquals(0, calls)
    }

    @Test
    fun heldFeatureRunsTheCallback() {
        cacheLogin("""{"token":"t","userFeatures":[{"feature":"IMAGE_EDIT"}]}""")
        screen().ensureVip { calls++ }
        assertEquals(1, calls)
        assertNull(nextStarted())
    }

    @Test
    fun expiredFeatureWithoutTrialsOpensPay() {
        // expireTime is in milliseconds, so 1 lies long in the past.
        cacheLogin("""{"token":"t","userFeatures":[{"feature":"IMAGE_EDIT","expireTime":1}]}""")
        screen().ensureVip { calls++ }
        assertEquals(0, calls)
        assertEquals(PayActivity::class.java.name, nextStarted())
    }

    @Test
    fun freeTrialsAreCountedAndKeptThenPayDialog() {
        cacheLogin("""{"token":"t","config":{"free_trials":"2"}}""")
        val activity = screen()
        repeat(3) { activity.ensureVip { calls++ } }
        assertEquals(2, calls)
        val prefs = File(app.dataDir, "shared_prefs/ad_sp.xml")
        // Three calls leave the count at 2. The file is polled because the write may land after
        // the calls return.
        waitFor { prefs.exists() && prefs.readText().contains("name=\"UserTrialCount\" value=\"2\"") }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("您好，您已试用了2次，使用次数已用完，如需使用请购买会员。", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PayActivity::class.java.name, nextStarted())
    }
}
