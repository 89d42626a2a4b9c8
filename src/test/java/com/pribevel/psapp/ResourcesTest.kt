/*
 * Checks that the R constants agree with the packaged resource table, and that each listed binding
 * inflates under the app theme.
 */
package com.pribevel.psapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.pribevel.psapp.databinding.ActivityBuyVipBinding
import com.pribevel.psapp.databinding.ActivityMainBinding
import com.pribevel.psapp.databinding.ActivityShareBinding
import com.pribevel.psapp.databinding.DialogVipAgreementConfirmBinding
import com.pribevel.psapp.databinding.FragmentShezhiBinding
import com.pribevel.psapp.databinding.ItemProductBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Every number of the hand-written R that the resource table holds is the one it has there. */
    @Test
    fun handWrittenRMatchesResourceTable() {
        var checked = 0
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                val actual = app.resources.getIdentifier(field.name, type.simpleName, app.packageName)
                // getIdentifier returns 0 for a name the table lacks, so such fields are skipped
                // rather than failed.
                if (actual == 0) continue
                assertEquals(type.simpleName + "/" + field.name, field.getInt(null), actual)
                checked++
            }
        }
        // The floor of 50 keeps the test from passing when nearly every lookup is skipped.
        assertTrue("checked $checked", checked >= 50)
    }

    /** Each binding inflates its layout under the app theme and finds all its views (bind throws otherwise). */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Inflating through the app theme lets the theme attributes used in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_PSApp))
        // inflate calls bind, which throws on a missing view. Comparing one field's id with R then
        // checks the name mapping, e.g. R.id.img_QR_code bound as imgQRCode.
        assertEquals(R.id.recycler, ActivityBuyVipBinding.inflate(inflater).recycler.id)
        assertEquals(R.id.navigation, ActivityMainBinding.inflate(inflater).navigation.id)
        assertEquals(R.id.img_QR_code, ActivityShareBinding.inflate(inflater).imgQRCode.id)
        assertEquals(R.id.tvConfirm, DialogVipAgreementConfirmBinding.inflate(inflater).tvConfirm.id)
        assertEquals(R.id.tvUser, FragmentShezhiBinding.inflate(inflater).tvUser.id)
        assertEquals(R.id.llRecommend, ItemProductBinding.inflate(inflater).llRecommend.id)
    }
}
