/*
 * Wraps a Question with the state its proof row edits: the typed answer, the selected option
 * index, the checked and error flags, and the keyboard action for the text field. The adapter
 * reads imeAction and isError when it binds a row, and the comparator orders items by question id.
 */
package com.zenlerel.ui.proofofcompletion

import android.view.inputmethod.EditorInfo
import com.zenlerel.data.model.Question

class ProofQuestionItem(var question: Question) {
    var answer: String = ""
    var positionOptionSelected: Int = 0
    var isChecked: Boolean = false
    var isError: Boolean = false
    var imeAction: Int = EditorInfo.IME_ACTION_NEXT

    override fun toString(): String {
        return "ProofQuestionItem{" +
                "question=" + question +
                ", answer='" + answer + '\'' +
                ", positionOptionSelected=" + positionOptionSelected +
                ", checked=" + isChecked +
                ", error=" + isError +
                ", imeAction=" + imeAction +
                '}'
    }

    /**
     * Answers made only of whitespace count as missing.
     */
    fun haveAnswer() = answer.isNotBlank()

    fun isTypeText() = question.isTypeText()
    fun isTypeSelect() = question.isTypeSelect()
    fun isTypeBoolean() = question.isTypeBoolean()

    /**
     * Makes the done key of the text row call the adapter's listener.
     */
    fun setImeActionDone() {
        imeAction = EditorInfo.IME_ACTION_DONE
    }

    companion object {
        //urut sesuai id question
        val ProofQuestionItemComparator = Comparator { p1: ProofQuestionItem, p2: ProofQuestionItem ->
            compareValues(p1.question.id, p2.question.id)
        }
    }
}
