/*
 * Vendor login screen that inflates its layout and gets a LoginViewModel scoped to this activity.
 * It answers the view model's update and news events by calling the update-dialog and news-check
 * helpers.
 */
package com.zenlerel.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenlerel.R;
import com.zenlerel.utils.NewsUtils;
import com.zenlerel.utils.UpdateUtil;

public class LoginVendorActivity extends AppCompatActivity {

    public static Intent newIntent(Context context){
        return new Intent(context, LoginVendorActivity.class);
    }

    private LoginViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_vendor_activity);

        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Observers are tied to this activity's lifecycle, so events reach it only while it is
        // started.
        mViewModel.getUpdateEvent().observe(this, aVoid -> UpdateUtil.showUpdateDialog(this));
        mViewModel.getNewsEvent().observe(this, aVoid -> NewsUtils.checkNews(this));
    }
}
