/*
 * Shows the merged punch, image and proof history in a vertical list. The adapter is made once per
 * fragment, and the binding and RecyclerView are set up in onCreateView. The view model is
 * attached in onActivityCreated, after the binding exists, and its list updates are pushed into
 * the adapter. Tapping a failed item opens a dialog with its details.
 */
package com.zenlerel.ui.punchhistory;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlerel.R;
import com.zenlerel.databinding.PunchHistoryFragmentBinding;

import kotlin.Unit;

import timber.log.Timber;

public class PunchHistoryFragment extends Fragment implements PunchHistoryAdapterListener {

    private PunchHistoryFragmentBinding mBinding;
    private PunchHistoryViewModel mViewModel;
    private PunchHistoryAdapter mAdapter;

    public PunchHistoryFragment() {
        // The adapter takes a Kotlin function type, so the lambda must return Unit.INSTANCE.
        // Creating the adapter here keeps one adapter across view recreations.
        mAdapter = new PunchHistoryAdapter(item -> {
            onItemClick(item);
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.punch_history_fragment, container, false);

        // Declares that adapter changes never resize the RecyclerView itself, which lets it skip a
        // full layout pass.
        mBinding.punchHistoryRecycler.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.punchHistoryRecycler.setLayoutManager(layoutManager);
        mBinding.punchHistoryRecycler.setAdapter(mAdapter);

        // The divider orientation follows the layout manager, which is vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        mBinding.punchHistoryRecycler.addItemDecoration(dividerItemDecoration);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(PunchHistoryViewModel.class);

        mBinding.setViewModel(mViewModel);
        // Needed for LiveData expressions in the layout to update. It uses the view's lifecycle
        // rather than the fragment's, so nothing is delivered to a destroyed view.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mViewModel.getHistoryItems().observe(getViewLifecycleOwner(), punchHistoryItems -> mAdapter.submitList(punchHistoryItems));
    }

    @Override
    public void onItemClick(PunchHistoryItem item) {

        // Only failed items open a dialog; every click, failed or not, is logged below.
        if (item.getFailed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(true);
            String message = getString(R.string.history_info, item.getType(), item.getStatus(), item.getNote());
            // The formatted message is parsed as HTML, so markup in the string resource or in the
            // type, status or note values is rendered.
            Spanned spanned = Html.fromHtml(message);
            builder.setMessage(spanned);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
            builder.show();
        }

        Timber.d("onItemClick = %s", item.toString());
    }
}
