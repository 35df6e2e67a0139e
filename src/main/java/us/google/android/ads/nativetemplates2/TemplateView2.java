/*
 * A TextView that shows only a native ad's headline. setNativeAd replaces any text it held, and
 * the two-argument constructor lets it be built from layout XML.
 */
package us.google.android.ads.nativetemplates2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad template: shows the ad's headline.
 */
public class TemplateView2 extends TextView {
    public TemplateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setText(nativeAd.getHeadline());
    }
}
