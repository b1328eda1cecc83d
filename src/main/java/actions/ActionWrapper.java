/*
 * Each invoke passes the same receiver to both stored functions in order, ignores their results
 * and returns Unit; the kind is checked only when invoked, not at construction.
 */
package actions;

import functions.ContentFunction;

import internal.LambdaBase;

import kotlin.Unit;

/** Chains two configuration blocks: kind 1 runs the earlier block, then the added one. */
public final class ActionWrapper extends LambdaBase implements ContentFunction {
    private final ContentFunction first;
    private final ContentFunction second;
    private final int kind;

    public ActionWrapper(ContentFunction first, ContentFunction second, int kind) {
        // Arity 1 for the lambda base, matching invoke's single receiver.
        super(1);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        first.invoke(receiver);
        second.invoke(receiver);
        return Unit.INSTANCE;
    }
}
