/*
 * Typed view holder for the share card layout. A subclass resolves the card's views and passes
 * them in. The constructor keeps the four action icons, their four labels, the share image and
 * text, and a header label as public fields, so callers can set content and click handlers without
 * looking views up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractShareCardBinding extends ViewDataBinding {

    public AbstractShareCardBinding(Object bindingComponent, View root, int localFieldCount,
                                    CardView cardView2, ImageView imageView4, ImageView adsIcon,
                                    ImageView mailIcon, ImageView rateIcon, ImageView termsIcon,
                                    ImageView shareImage, TextView shareTextView, TextView textView2,
                                    TextView textView4, TextView adsLabel, TextView mailLabel,
                                    TextView rateLabel, TextView termsLabel) {
        super(bindingComponent, root, localFieldCount);
        this.adsIcon = adsIcon;
        this.mailIcon = mailIcon;
        this.rateIcon = rateIcon;
        this.termsIcon = termsIcon;
        this.shareImage = shareImage;
        // The share text view is exposed as shareText, not under its parameter name.
        this.shareText = shareTextView;
        // The header label is the view passed as textView4, not the one passed as textView2.
        this.headerLabel = textView4;
        this.adsLabel = adsLabel;
        this.mailLabel = mailLabel;
        this.rateLabel = rateLabel;
        this.termsLabel = termsLabel;
    }

    public final ImageView adsIcon;

    public final ImageView mailIcon;

    public final ImageView rateIcon;

    public final ImageView termsIcon;

    public final ImageView shareImage;

    public final TextView shareText;

    public final TextView headerLabel;

    public final TextView adsLabel;

    public final TextView mailLabel;

    public final TextView rateLabel;

    public final TextView termsLabel;

}
