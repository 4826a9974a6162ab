/*
 * Checks that an InputField using the NUMBER validator rejects "12a" and flags an error, and that
 * the flag clears once the text becomes a valid number.
 */
package com.milatro.app.widget

import com.milatro.app.util.validator.InputValidators
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InputFieldTest {

    @Test
    fun invalidNumberIsFlaggedAndClearedWhileTyping() {
        val field = InputField(RuntimeEnvironment.getApplication())
        field.validator = InputValidators.NUMBER

        field.text = "12a"
        assertFalse(field.validate())
        assertTrue(field.error)

        // No validate call follows this line, so the error must be cleared by the text change
        // itself.
        field.text = "12"
        assertFalse(field.error)
    }
}
