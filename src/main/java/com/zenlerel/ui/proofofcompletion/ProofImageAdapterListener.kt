/*
 * Callbacks for a tapped proof image row or its delete action.
 */
package com.zenlerel.ui.proofofcompletion

interface ProofImageAdapterListener {
    fun onItemClick(item: ProofImageItem)
    fun onDeleteItemClick(item: ProofImageItem)
}
