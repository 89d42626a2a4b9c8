package com.pribevel.psapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.StandInServer
import com.google.gson.Gson
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.activity.PayActivity
import com.sl.network.CacheUtils
import com.sl.network.common.vo.LoginVO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Runs against the stand-in backend; activities it launches are destroyed after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val controllers = mutableListOf<ActivityController<*>>()
    val app get() = App.ref

    @Before
    fun startBackend() = StandInServer.start(app.setting("api_base_url"))

    @After
    fun destroyActivities() = controllers.forEach { it.pause().stop().destroy() }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Opens the launcher activity (the pay screen) and waits for its products. */
    fun openPayScreen(): PayActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = launch(Class.forName(launch.component!!.className) as Class<Activity>, launch) as PayActivity
        waitFor { activity.binding.recycler.childCount == 3 }
        return activity
    }

    /** Runs the main looper until [done] holds (the backend answers on other threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Signs in through the login screen. */
    fun signIn() {
        val login = launch(LoginActivity::class.java)
        login.binding.etUser.setText("buyer")
        login.binding.etPwd.setText("secret")
        login.binding.cvLogin.performClick()
        waitFor { CacheUtils.isLogin() }
    }

    /** Caches login data as the login screen does, e.g. `{"token":"..","config":{..}}`. */
    fun cacheLogin(json: String) = CacheUtils.setLoginData(Gson().fromJson(json, LoginVO::class.java))
}
