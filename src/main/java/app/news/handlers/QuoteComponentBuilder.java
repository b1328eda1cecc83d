/*
 * Adds one quote model per Quote component. It chooses between two quote layouts using a boolean
 * resource read once when the builder is created. Both layouts receive the quote's id and the
 * quote itself; only the model class differs.
 */
package app.news.handlers;

import android.content.Context;

import app.home.state.ComponentController;
import app.layout.model.ParentInfo;
import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.Quote;
import nl.beltevia.news.views.epoxy.models.AlternativeQuotedTextModel_;
import nl.beltevia.news.views.epoxy.models.QuotedTextModel_;

public final class QuoteComponentBuilder extends ComponentController {
    /**
     * Fixed for the builder's lifetime. Picking up a different resource value needs a new builder.
     */
    public final boolean useAlternativeStyle;

    public QuoteComponentBuilder(BaseController baseController, Context context) {
        super(baseController);
        this.useAlternativeStyle = context.getResources().getBoolean(R.bool.use_alternative_quote_style);
    }

    /**
     * The early return after the alternative model means exactly one model is added per call.
     */
    public final void buildQuote(Quote quote, ParentInfo parentInfo) {
        if (this.useAlternativeStyle) {
            AlternativeQuotedTextModel_ alternativeQuotedTextModel_ = new AlternativeQuotedTextModel_();
            alternativeQuotedTextModel_.id(quote.id);
            alternativeQuotedTextModel_.quote(quote);
            parentInfo.modelCollector.add(alternativeQuotedTextModel_);
            return;
        }
        QuotedTextModel_ quotedTextModel_ = new QuotedTextModel_();
        quotedTextModel_.id(quote.id);
        quotedTextModel_.quote(quote);
        parentInfo.modelCollector.add(quotedTextModel_);
    }
}
