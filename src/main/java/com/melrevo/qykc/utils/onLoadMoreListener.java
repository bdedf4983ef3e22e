/*
 * Reports reaching the end of a list while scrolling down, once for each last visible position,
 * and resets once the list scrolls away from the end.
 */
package com.melrevo.qykc.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 上拉加载更多：向下滚到列表末尾（最后一项或隐藏的尾部前一项）时回调 onLoading，
 * 同一个最后可见位置只回调一次；是否真的加载由调用处根据 lastItem 判断。
 */
public abstract class onLoadMoreListener extends RecyclerView.OnScrollListener {

    /**
     * The last position reported, or -1 after the list moves back from the end.
     */
    private int lastNotified = -1;

    protected abstract void onLoading(int countItem, int lastItem);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int countItem = manager.getItemCount();
        int lastItem = manager.findLastVisibleItemPosition();
        // Example: with 20 items it fires while scrolling down when the last visible position is
        // 18 or 19; moving from 18 to 19 fires again because the position changed.
        if (dy > 0 && lastItem != lastNotified && lastItem >= countItem - 2) {
            lastNotified = lastItem;
            onLoading(countItem, lastItem);
        } else if (lastItem < countItem - 2) {
            // Resetting here lets a later return to the same end position fire again.
            lastNotified = -1;
        }
    }
}
