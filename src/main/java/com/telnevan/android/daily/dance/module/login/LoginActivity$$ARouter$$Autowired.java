/*
 * Injects routed arguments into a LoginActivity: inject casts the target and copies the launching
 * intent's "redirect_url" string extra into redirectUrl, keeping the field's current value when
 * there are no extras or no such key.
 */
package com.telnevan.android.daily.dance.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);
        LoginActivity substitute = (LoginActivity)target;
        substitute.redirectUrl = substitute.getIntent().getExtras() == null ? substitute.redirectUrl : substitute.getIntent().getExtras().getString("redirect_url", substitute.redirectUrl);
    }
}
