/*
 * Renders proof questions in a RecyclerView with one of three row layouts, chosen from the kind of
 * question: select, boolean, or free text for everything else. getItemViewType and
 * onCreateViewHolder share the private type constants, and onBindViewHolder looks the kind up
 * again to pick the matching bind. Only the text row has behavior of its own. It fades the
 * question label out while an answer is typed and back in when the field is cleared, and it passes
 * the keyboard's done action to the listener given to the constructor.
 */
package com.zenlerel.ui.proofofcompletion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.ProofQuestionItemBooleanBinding
import com.zenlerel.databinding.ProofQuestionItemSelectBinding
import com.zenlerel.databinding.ProofQuestionItemTextBinding
import com.zenlerel.utils.onTextChanged

class ProofQuestionAdapter(private val listener: (View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<ProofQuestionItem> = mutableListOf()

    inner class TextItemViewHolder(private val itemBinding: ProofQuestionItemTextBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        // Non-null only while the label has been faded in since the last hide, which keeps
        // repeated empty-text edits from restarting the fade-in.
        private var showAnimation: AlphaAnimation? = null
        // Created once per holder and reused. When its 200 ms fade ends, the label is set
        // INVISIBLE, so it keeps its space in the layout but stays hidden.
        private val hideAnimation: AlphaAnimation = AlphaAnimation(1.0F, 0F).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    itemBinding.tvProofQuestion.visibility = View.INVISIBLE
                }
            })
        }

        fun bind(item: ProofQuestionItem, listener: (View) -> Unit) {
            itemBinding.root.context.resources.apply {
                val primaryColor = getColor(R.color.primary)
                val redColor = getColor(R.color.kbsRed)
                val hintTextColor = getColor(R.color.hintTextColor)
                itemBinding.tvProofQuestion.setTextColor(primaryColor)
                itemBinding.tvProofQuestion.text = item.question.getPromptQuestion()
                // Error rows show the hint in red. The normal hint color comes back here, and
                // again as soon as the user types.
                if (item.isError) {
                    itemBinding.etProofQuestion.setHintTextColor(redColor)
                } else {
                    itemBinding.etProofQuestion.setHintTextColor(hintTextColor)
                }
                itemBinding.etProofQuestion.onTextChanged { text ->
                    if (text.isNotBlank() && !text.contains("\n")) {
                        showAnimation = null
                        itemBinding.tvProofQuestion.startAnimation(hideAnimation)
                        itemBinding.etProofQuestion.setHintTextColor(hintTextColor)
                    } else {
                        // Visibility is set first because the hide animation may have left the
                        // label INVISIBLE. The fade-in then plays only once per hide.
                        itemBinding.tvProofQuestion.visibility = View.VISIBLE
                        if (showAnimation == null) {
                            showAnimation = AlphaAnimation(0F, 1.0F).apply {
                                duration = 200
                            }
                            itemBinding.tvProofQuestion.startAnimation(showAnimation)
                        }
                    }
                }
                // Most rows keep NEXT from ProofQuestionItem. A row switched to DONE is the one
                // whose action reaches the listener below.
                itemBinding.etProofQuestion.imeOptions = item.imeAction
                itemBinding.etProofQuestion.setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        listener(v)
                    }
                    // Returning false leaves the editor action unconsumed, so the platform's
                    // default handling for it still runs after the listener.
                    return@setOnEditorActionListener false
                }
                // Data-bound values are set after the listeners and applied at once, so a recycled
                // row does not show the previous question's values until the next frame.
                itemBinding.item = item
                itemBinding.executePendingBindings()
            }
        }
    }

    inner class SelectItemViewHolder(private val itemBinding: ProofQuestionItemSelectBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ProofQuestionItem) {
            itemBinding.item = item
            itemBinding.executePendingBindings()
        }
    }

    inner class BooleanItemViewHolder(private val itemBinding: ProofQuestionItemBooleanBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ProofQuestionItem) {
            itemBinding.item = item
            itemBinding.executePendingBindings()
        }
    }

    fun setItems(items: List<ProofQuestionItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Select is tested before boolean, so a question that matches both is treated as select.
        val question = items[position].question
        return when {
            question.isTypeSelect() -> {
                TYPE_SELECT
            }
            question.isTypeBoolean() -> {
                TYPE_BOOLEAN
            }
            else -> {
                TYPE_TEXT
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SELECT -> {
                SelectItemViewHolder(ProofQuestionItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_BOOLEAN -> {
                BooleanItemViewHolder(ProofQuestionItemBooleanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                TextItemViewHolder(ProofQuestionItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because of the type check on the holder, a holder of another class at this position is
        // left unbound instead of failing a cast.
        when (getItemViewType(position)) {
            TYPE_SELECT -> {
                if (holder is SelectItemViewHolder) holder.bind(items[position])
            }
            TYPE_BOOLEAN -> {
                if (holder is BooleanItemViewHolder) holder.bind(items[position])
            }
            else -> {
                if (holder is TextItemViewHolder) holder.bind(items[position], listener)
            }
        }
    }

    companion object {
        /**
         * These values only need to be distinct, since they serve as RecyclerView view types.
         */
        private const val TYPE_TEXT = 0
        private const val TYPE_SELECT = 1
        private const val TYPE_BOOLEAN = 2
    }
}
