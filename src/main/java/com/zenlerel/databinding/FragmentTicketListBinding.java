package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlerel.R;
import com.zenlerel.ui.ticket.TicketListViewModel;

/**
 * Base type for the fragment_ticket_list layout, exposing the empty-list text, the refresh
 * container and the list.
 */
public abstract class FragmentTicketListBinding extends ViewDataBinding {
    @NonNull
    public final TextView notItemsText;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final RecyclerView ticketRecycler;
    @Bindable
    protected TicketListViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks.
     */
    protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView notItemsText, SwipeRefreshLayout swipeToRefresh, RecyclerView ticketRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notItemsText = notItemsText;
        this.swipeToRefresh = swipeToRefresh;
        this.ticketRecycler = ticketRecycler;
    }

    public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

    @Nullable
    public TicketListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: root supplies layout params, and when
        // attachToRoot is true the new view is added to root.
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is never attached anywhere.
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
    }

    public static FragmentTicketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_ticket_list layout, because the result is cast to
        // this type.
        return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
    }
}
