/*
 * Callback interface with one method that receives a clicked PunchHistoryItem;
 * PunchHistoryFragment implements it.
 */
package com.zenlerel.ui.punchhistory;

public interface PunchHistoryAdapterListener {

    void onItemClick(PunchHistoryItem item);

}
