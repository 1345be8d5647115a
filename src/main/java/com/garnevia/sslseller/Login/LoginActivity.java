/*
 * Login screen: on creation it inflates activity_login through data binding and makes it the
 * content view.
 */
package com.garnevia.sslseller.Login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.garnevia.sslseller.R;
import com.garnevia.sslseller.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept, so code never reaches any view of this layout.
        DataBindingUtil.setContentView(this, R.layout.activity_login);
    }
}
