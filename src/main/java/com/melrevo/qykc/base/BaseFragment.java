/*
 * Subclasses supply a layout id and the body of lazyLoad. tryLoad is called from onViewCreated and
 * from setUserVisibleHint(true). It runs lazyLoad only when the view exists, nothing has been
 * loaded yet and the fragment is visible. In a ViewPager, for example, a true hint that arrives
 * before the view exists returns early, and onViewCreated then does the load. A later hint does
 * nothing, because isLoaded is already set.
 */
package com.melrevo.qykc.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melrevo.qykc.utils.LogUtil;

/**
 * 懒加载 Fragment：视图在 onCreateView 里创建，视图已建好且对用户可见时调用一次 lazyLoad。
 * 不在 ViewPager 里（从不调用 setUserVisibleHint）时视图建好就加载。
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    /**
     * True from the moment lazyLoad starts until onDestroyView.
     */
    private boolean isLoaded;

    protected abstract int setContentView();

    protected abstract void lazyLoad() throws Exception;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后要重新绑定和加载
        rootView = null;
        isLoaded = false;
    }

    private void tryLoad() {
        if (rootView == null || isLoaded || !getUserVisibleHint()) {
            return;
        }
        // Set before lazyLoad, so a thrown exception is logged once and not retried until the view
        // is rebuilt.
        isLoaded = true;
        try {
            lazyLoad();
        } catch (Exception e) {
            LogUtil.e("BaseFragment", getClass().getSimpleName() + " lazyLoad: " + e);
        }
    }

    /**
     * Valid only while the view exists; rootView is null before onCreateView and after
     * onDestroyView.
     */
    protected <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /**
     * Drops the task when the fragment has no Activity, for example after it is detached.
     */
    protected void runOnUi(Runnable r) {
        Activity a = getActivity();
        if (a != null) {
            a.runOnUiThread(r);
        }
    }
}
