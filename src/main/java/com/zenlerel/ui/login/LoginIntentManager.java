/*
 * Chooses which login screen to open: the employee login when the repository reports employees
 * enabled, otherwise the vendor login.
 */
package com.zenlerel.ui.login;

import android.content.Context;
import android.content.Intent;

import com.zenlerel.data.DataRepository;
import com.zenlerel.data.DataRepositoryFactory;

public class LoginIntentManager {

    public static Intent newIntent(Context context){
        // The flag is read anew on each call, so the choice follows the repository's current
        // setting.
        DataRepository repository = DataRepositoryFactory.get(context);
        if (repository.isEmployeeEnabled()){
            return LoginActivity.newIntent(context);
        } else {
            return LoginVendorActivity.newIntent(context);
        }
    }

}
