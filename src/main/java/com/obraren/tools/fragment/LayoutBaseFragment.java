/*
 * Inflates the subclass's layout, injects router parameters on attach, and calls lazyFetchData
 * once per view, the first time the page is both resumed and visible to the user. Two paths lead
 * there: onResume when the visible hint is set, and setUserVisibleHint when the fragment is
 * already resumed. Both go through dispatchVisible. onDestroyView clears dataFetched, so a rebuilt
 * view fetches again. The fragment also owns one loading dialog, made on first use.
 */
package com.obraren.tools.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.activity.LoadingDialog;

public abstract class LayoutBaseFragment extends Fragment {
    public View rootView;
    public View contentView;
    public boolean isPageVisible;
    private boolean dataFetched;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void lazyFetchData();

    /**
     * Runs after lazyFetchData on every visible dispatch. Subclasses that override it must call
     * super, or isPageVisible stays false.
     */
    public void onVisible() {
        isPageVisible = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so the injected fields are already filled when getLayoutId and
        // lazyFetchData read them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        contentView = rootView;
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint defaults to true. A fragment outside a pager is therefore dispatched on every
        // resume, while a page the pager marks hidden waits for setUserVisibleHint.
        if (getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPageVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataFetched = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            isPageVisible = false;
        } else if (isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (!dataFetched) {
            dataFetched = true;
            lazyFetchData();
        }
        onVisible();
    }

    public boolean isPageInvalid() {
        Activity activity = getActivity();
        return !isAdded() || activity == null || activity.isFinishing();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Tied to the host activity and reused after that. requireActivity throws if the
            // fragment is not attached.
            loadingDialog = new LoadingDialog(requireActivity());
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
