/*
 * Contract for field checks; false from isValid blocks submission.
 */
package nl;

public abstract class FormFieldValidator {
    public abstract boolean isValid();
}
