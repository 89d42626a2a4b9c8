/*
 * Pay-screen tests: the product grid and how the check moves, which pay buttons a cached config
 * shows, the offline and no-product refusals, and a pay attempt with an unaccepted token that
 * sends the user to log in.
 */
package com.pribevel.psapp

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.activity.PayActivity
import com.sl.network.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PayScreenTest : AppTest() {
    /**
     * The !! fails if the item at that position has no laid-out view holder.
     */
    private fun PayActivity.item(position: Int) = binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView

    private fun PayActivity.text(position: Int, id: Int) = item(position).findViewById<TextView>(id).text.toString()

    @Test
    fun launcherShowsProductsInGridAndTapMovesTheCheck() {
        val pay = openPayScreen()
        assertEquals(3, (pay.binding.recycler.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("19.9", "9.9", "30"), (0..2).map { pay.text(it, R.id.tvMoney) })
        assertEquals(listOf("1个月", "10次", "永久会员"), (0..2).map { pay.text(it, R.id.tvTime) })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), (0..2).map { pay.item(it).findViewById<View>(R.id.llRecommend).visibility })
        assertEquals("vip_month", pay.adapter.checkedProduct.sku)

        pay.item(2).performClick()
        waitFor { pay.adapter.datas[2].isChecked }
        assertEquals("vip_forever", pay.adapter.checkedProduct.sku)
        // Exactly one item is checked afterwards, so selecting a product clears the previous
        // check.
        assertEquals(listOf(false, false, true), pay.adapter.datas.map { it.isChecked })
    }

    @Test
    fun payButtonsFollowTheConfig() {
        // Each call caches a login with the given config and opens a fresh pay screen. The three
        // values are the Alipay button, the spacer and the WeChat button.
        fun buttons(config: String): List<Int> {
            cacheLogin("""{"token":"t","config":$config}""")
            val b = openPayScreen().binding
            return listOf(b.llAliPay.visibility, b.viewSpace.visibility, b.llWxPay.visibility)
        }
        // The spacer shows only when both buttons do. A wxappId alone adds WeChat, an empty config
        // leaves only Alipay, and disableAlipay "true" hides Alipay and the spacer.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), buttons("""{"wxappId":"wx1"}"""))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), buttons("{}"))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), buttons("""{"wxappId":"wx1","disableAlipay":"true"}"""))
    }

    @Test
    fun payRefusedOfflineOrWithoutProduct() {
        val pay = openPayScreen()
        // Ticking the checkbox first keeps the click from opening the agreement dialog, which
        // PayingTest gets when the box is unticked.
        pay.binding.checkbox.isChecked = true
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The current network info is saved so it can be restored before the no-product check.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        pay.binding.llAliPay.performClick()
        waitForToast("请连接网络")

        shadowOf(connectivity).setActiveNetworkInfo(online)
        pay.adapter.checkedProduct = null
        pay.binding.llAliPay.performClick()
        waitForToast("请选择商品")
    }

    @Test
    fun orderWithoutValidSignInClearsLoginAndOpensLogin() {
        // The token comes from no sign-in, and this is what leads to the expired-login path below.
        cacheLogin("""{"token":"expired","config":{}}""")
        val pay = openPayScreen()
        pay.binding.checkbox.isChecked = true
        pay.binding.llAliPay.performClick()
        waitForToast("登录信息过期，请重新登录！")
        assertFalse(CacheUtils.isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
