// Stand-in for GeTui's EloginActivityParam (com.g.gysdk): the screen's views that a one-click login would fill and watch.
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class EloginActivityParam {

    private Activity activity;
    private TextView numberTextview;
    private TextView sloganTextview;
    private View loginButton;
    private CheckBox privacyCheckbox;
    private TextView privacyTextview;
    private UIErrorListener uiErrorListener;
    private View.OnClickListener loginOnClickListener;

    public EloginActivityParam setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public EloginActivityParam setNumberTextview(TextView numberTextview) {
        this.numberTextview = numberTextview;
        return this;
    }

    public EloginActivityParam setSloganTextview(TextView sloganTextview) {
        this.sloganTextview = sloganTextview;
        return this;
    }

    public EloginActivityParam setLoginButton(View loginButton) {
        this.loginButton = loginButton;
        return this;
    }

    public EloginActivityParam setPrivacyCheckbox(CheckBox privacyCheckbox) {
        this.privacyCheckbox = privacyCheckbox;
        return this;
    }

    public EloginActivityParam setPrivacyTextview(TextView privacyTextview) {
        this.privacyTextview = privacyTextview;
        return this;
    }

    public EloginActivityParam setUiErrorListener(UIErrorListener uiErrorListener) {
        this.uiErrorListener = uiErrorListener;
        return this;
    }

    public EloginActivityParam setLoginOnClickListener(View.OnClickListener loginOnClickListener) {
        this.loginOnClickListener = loginOnClickListener;
        return this;
    }

    public interface UIErrorListener {
        void onError(String msg);
    }
}
