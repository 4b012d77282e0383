/*
 * Shows the help screen bound to HelpViewModel and turns its one-shot events into UI. One event
 * opens a diagnostic dialog whose subject, description and recipient are passed back to
 * sendDiagnostic; the other shows snackbars. The binding is inflated in onCreateView and wired in
 * onActivityCreated, after the view exists, using the view lifecycle owner so observers stop with
 * the view.
 */
package com.zenlerel.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenlerel.R;
import com.zenlerel.databinding.HelpFragmentBinding;
import com.zenlerel.ui.dialog.DialogUtils;
import com.zenlerel.ui.dialog.diagnostic.DiagnosticDialogFragment;
import com.zenlerel.utils.SnackbarUtils;

public class HelpFragment extends Fragment {

    private HelpViewModel mViewModel;

    private HelpFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.help_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model, including its tap counter, survives
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(HelpViewModel.class);

        mBinding.setViewModel(mViewModel);
        // Needed so LiveData bound in the layout, such as the loading flag, updates the views.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mViewModel.getShowDiagnosticDialogEvent().observe(getViewLifecycleOwner(), this::showDiagnosticDialog);

        mViewModel.getSnackbarEvent().observe(getViewLifecycleOwner(), message ->
                SnackbarUtils.showSnackbar(getView(), message));
    }

    /**
     * The Void parameter matches the SingleLiveEvent<Void> observer. Removing any dialog with the
     * same tag first keeps repeated triggers from stacking two dialogs.
     */
    private void showDiagnosticDialog(final Void v) {
        DialogUtils.removePreviousDialog(getParentFragmentManager(), DiagnosticDialogFragment.TAG);

        final DiagnosticDialogFragment diagnosticDialogFragment = new DiagnosticDialogFragment();
        diagnosticDialogFragment.setListener((subject, description, sendTo) ->
                mViewModel.sendDiagnostic(subject, description, sendTo));

        final FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.add(diagnosticDialogFragment, DiagnosticDialogFragment.TAG);
        // Lets the dialog be added even after state has been saved, at the cost of possibly losing
        // the transaction on restore.
        ft.commitAllowingStateLoss();
    }
}
