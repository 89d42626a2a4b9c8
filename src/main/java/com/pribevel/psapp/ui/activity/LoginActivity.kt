/*
 * Login screen: a tap on the card checks the fields and has the view model run a login request,
 * whose loading and failure states useRequest displays. A successful response caches the login
 * data, shows a toast and closes the screen.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.api.common.categories.toast
import com.pribevel.psapp.databinding.ActivityLoginBinding
import com.pribevel.psapp.viewmodel.BaseViewModel
import com.sl.network.CacheUtils
import com.sl.network.HttpUtils
import com.sl.network.common.ServiceApiKotlin
import com.sl.network.common.dto.LoginDto

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private val viewModel: BaseViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        binding.cvLogin.setOnClickListener { login() }
    }

    override fun createObserver() = useRequest(viewModel)

    private fun login() {
        // Only the user name is trimmed, so " user1 " becomes "user1" while spaces in the password
        // are kept.
        val user = binding.etUser.text.toString().trim()
        val pwd = binding.etPwd.text.toString()
        if (user.isEmpty() || pwd.isEmpty()) {
            toast(this, "请输入账号和密码")
            return
        }
        viewModel.launchRequest({
            val service = HttpUtils.getInstance().getService(ServiceApiKotlin::class.java)
            // also returns the response unchanged; a response without success leaves the screen
            // open.
            service.login(LoginDto(user, pwd)).also { resp ->
                if (resp.success()) {
                    CacheUtils.setLoginData(resp.data)
                    toast(this@LoginActivity, "登录成功")
                    finish()
                }
            }
        })
    }
}
