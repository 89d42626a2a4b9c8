/*
 * Inflates each subclass's ViewBinding, sets the status bar mode from an app-wide flag, and wires
 * an optional toolbar and ad area found in the layout. onCreate runs a fixed order: content view,
 * status bar, the activity and context fields, toolbar lookup, the initView and loadData hooks,
 * then the ad. When the layout has no AppBarLayout, the title setters fall back to the framework
 * and toolbar blocks do nothing. Jobs started through ui run in a main-thread scope that onDestroy
 * cancels along with the ad views.
 */
package com.api.common.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.api.common.R
import com.api.common.categories.findView
import com.api.common.categories.viewBindingInflate
import com.api.common.databinding.CommonAppToolbarBinding
import com.api.common.util.QMUIStatusBarHelper
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.yingyongduoduo.ad.ADControl
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * activity 基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * @desc 获取到viewBinding
     * @return vb
     */
    lateinit var binding: VB
    open val adControl: ADControl by lazy {
        ADControl()
    }
    /**
     * Holds the application context, not the activity.
     */
    lateinit var context: Context
    lateinit var activity: FragmentActivity
    /**
     * Stays null when the layout has no AppBarLayout, and is cleared again in onDestroy.
     */
    var toolbarBinding: CommonAppToolbarBinding? = null
    /**
     * Uses the main dispatcher and is named after the concrete class. Every job launched through
     * ui is cancelled with it in onDestroy.
     */
    private val uiScope = (MainScope() + CoroutineName(javaClass.name))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewBindingInflate()
        setContentView(binding.root)
        when(BaseApp.ref.isAppearanceLightStatusBars()){
            true-> {
                QMUIStatusBarHelper.setStatusBarLightMode(this)

            }
            false->{
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
        }

        // Set before the toolbar, the hooks and the ad steps, so subclass initView and loadData
        // can already use activity and context.
        activity = this@BaseActivity
        context = applicationContext
        initToolbar()
        initView(savedInstanceState)
        loadData()
        initAd()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    private fun initAd() {
        // The ad is shown only when the layout contains a LinearLayout with id adLayout; otherwise
        // nothing happens.
        val adLayout = findViewById<LinearLayout>(R.id.adLayout)
        adLayout?.let {
            adControl.showAd(it, activity)
        }
    }

    private fun initToolbar() {
        requireBinding {
            (root as? ViewGroup)?.let { viewGroup ->
                this@BaseActivity.findView(viewGroup, AppBarLayout::class.java)?.let {
                    toolbarBinding = CommonAppToolbarBinding.bind(it)
                }
            }
            requireToolbarBinding {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                // The default action bar title is hidden, and the activity title is copied into
                // the custom toolbarTitle view.
                toolbarTitle.text = this@BaseActivity.title
            }
        }
    }

    /**
     * 显示返回按钮（自动匹配/优先级)
     */
    fun showBackDrawable(
        backDrawable: Drawable? = null,
        collapseIcon: Drawable? = null,
    ) {
        val actionBar = supportActionBar
        // Calls the overridable backDrawable() method, not the parameter of the same name.
        // Priority is subclass override, then the app-wide drawable, then the argument; with null,
        // X and Y the icon is X.
        val finalBackDrawable = backDrawable()
        val customBackDrawable = BaseApp.ref.backDrawable()
        val upIndicator = when {
            finalBackDrawable != null -> finalBackDrawable
            customBackDrawable != null -> customBackDrawable
            else-> backDrawable
        }
        requireToolbarBinding {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            upIndicator?.let { actionBar?.setHomeAsUpIndicator(it) }
            collapseIcon?.let { toolbar.collapseIcon = it }
            // Routes navigation clicks through onBackPressedDispatcher, so registered back
            // callbacks run.
            toolbar.setNavigationOnClickListener {
                this@BaseActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    fun getToolbarTitle(): String = toolbarBinding?.toolbarTitle?.text?.toString() ?: title.toString()

    override fun setTitle(title: CharSequence?) {
        if (toolbarBinding == null) {
            super.setTitle(title)
        } else {
            // With a toolbar bound, only toolbarTitle changes, and getToolbarTitle reads that
            // first.
            toolbarBinding?.toolbarTitle?.text = title
        }
    }

    override fun setTitle(titleId: Int) {
        if (toolbarBinding == null) {
            super.setTitle(titleId)
        } else {
            // Assigning title goes through setTitle(CharSequence) above, so a resource title also
            // lands in the toolbar.
            title = resources.getText(titleId)
        }
    }

    /**
     * 返回要显示的图标; 返回null,使用默认图标
     */
    open fun backDrawable(): Drawable? = null

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        toolbarBinding = null
        // Cancels every coroutine launched through ui, so blocks must not expect to run after the
        // activity is destroyed.
        uiScope.cancel()
        adControl.destroyView()
    }

    fun requireBinding(): VB {
        return binding
    }

    fun requireBinding(bindFunc: VB.() -> Unit) {
        requireBinding().bindFunc()
    }

    fun requireToolbarBinding(bindFunc: CommonAppToolbarBinding.() -> Unit) {
        toolbarBinding?.bindFunc()
    }

    fun ui(block: suspend CoroutineScope.() -> Unit): Job {
        return uiScope.launch {
            block()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to every fragment in supportFragmentManager.fragments, whichever one
        // started the request.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun getLifecycleOwner(): LifecycleOwner {
        return this@BaseActivity
    }
}
