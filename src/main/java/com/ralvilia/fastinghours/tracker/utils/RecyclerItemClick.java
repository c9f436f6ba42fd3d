/*
 * Three callbacks an adapter invokes for a row, each passed that row's position.
 */
package com.ralvilia.fastinghours.tracker.utils;

/**
 * Row callbacks of the list adapters, each given the row's position.
 */
public interface RecyclerItemClick {
    void onClick(int position);

    void onInfoClick(int position);

    void onDelete(int position);
}
