/*
 * A vertical LinearLayout that wraps a title, an edit text and a clear button, all inflated from a
 * binding. It registers itself as the click, focus and text listener: tapping the box focuses the
 * edit text and shows the keyboard, and the clear button empties it. The clear button shows only
 * while there is text. When the validate method fails, the error flag changes the background
 * drawable level and the title colour. While the error flag is set, each text change validates
 * again.
 */
package com.milatro.app.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.eyet.meinschiff.R
import com.milatro.app.databinding.InputFieldBinding
import com.milatro.app.ui.showKeyboard
import com.milatro.app.util.inflaterFor
import com.milatro.app.util.validator.Validator

/**
 * Both constants are dimension resource IDs, not pixel values; init turns them into pixel offsets.
 */
private const val H_PADDING = com.eyet.meinschiff.R.dimen.spacing

private const val V_PADDING = com.eyet.meinschiff.R.dimen.spacing_small

class InputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnFocusChangeListener,
    TextWatcher {

    private val binding: InputFieldBinding

    init {
        orientation = VERTICAL
        setBackgroundResource(com.eyet.meinschiff.R.drawable.input_box_bg)
        with(resources) {
            val vPadding = getDimensionPixelOffset(V_PADDING)
            val hPadding = getDimensionPixelOffset(H_PADDING)
            setPadding(hPadding, vPadding, hPadding, vPadding)
        }
        // The views are inflated with this layout as parent after the padding and background are
        // set.
        binding = InputFieldBinding.inflate(inflaterFor(), this)

        // The container and the clear button share one click listener, and onClick tells them
        // apart by view id.
        setOnClickListener(this)
        binding.inputFieldEt.setOnFocusChangeListener(this)
        binding.inputFieldEt.addTextChangedListener(this)
        binding.inputFieldClearBt.setOnClickListener(this)

        // Runs last because it writes to the binding's views, which exist only after inflation.
        applyAttributes(attrs)
    }

    /**
     * Setting this goes through setText, so afterTextChanged runs and updates the clear button and
     * any error state.
     */
    var text: String
        get() = binding.inputFieldEt.text.toString()
        set(value) {
            binding.inputFieldEt.setText(value)
        }

    private fun hasText() = binding.inputFieldEt.text.isNotEmpty()

    private fun applyAttributes(attrs: AttributeSet?) {
        with(getContext().obtainStyledAttributes(attrs, R.styleable.InputField)) {
            for (i in 0 until indexCount) {
                // Styleable indices: 0 hint, 1 max length, 2 input type, 3 title
                when (val attr = getIndex(i)) {
                    0 -> binding.inputFieldEt.hint = getText(attr)
                    1 -> {
                        // A default of -1 means no filter is added; a value of 0 still adds a
                        // filter that accepts no characters.
                        val maxLength = getInt(attr, -1)

                        if (maxLength >= 0) {
                            // The += appends to the existing filter array, so any filters already
                            // on the edit text are kept.
                            binding.inputFieldEt.filters += InputFilter.LengthFilter(maxLength)
                        }
                    }
                    2 ->
                        binding.inputFieldEt.inputType = getInt(attr, 0)
                    3 ->
                        binding.inputFieldTitleTv.text = getText(attr)
                }
            }

            recycle()
        }
    }

    var error: Boolean = false
        set(value) {
            // Repeated assignments of the same value skip the drawable and colour work.
            if (field != value) {
                field = value
                background?.level = if (value) 1 else 0
                binding.inputFieldTitleTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (value) com.eyet.meinschiff.R.color.tui_logo_red else com.eyet.meinschiff.R.color.dark_blue
                    )
                )
            }
        }

    /**
     * The default accepts any input, so validate returns true and error stays false until a
     * validator is assigned.
     */
    var validator: Validator = Validator { true }

    override fun afterTextChanged(s: Editable) {
        binding.inputFieldClearBt.visibility = if (s.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // An error appears only after an explicit validate call, but once set, typing clears it as
        // soon as the text passes.
        if (error) {
            validate()
        }
    }

    fun validate(): Boolean {
        val valid = validator.isValid(binding.inputFieldEt.text)
        error = !valid

        return valid
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onClick(v: View) {
        when (v.id) {
            id -> {
                binding.inputFieldEt.requestFocus()
                binding.inputFieldEt.showKeyboard()
            }
            binding.inputFieldClearBt.id -> {
                // Clearing fires afterTextChanged, which hides the button again.
                binding.inputFieldEt.setText(null)
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Unlike afterTextChanged, this also hides the button when focus leaves, even if text
        // remains.
        binding.inputFieldClearBt.visibility = if (hasFocus && hasText()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
