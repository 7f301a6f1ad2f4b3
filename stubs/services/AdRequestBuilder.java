// Stand-in for the ad service's request builder, which is not rebuilt here: it only keeps the
// extras it is given.
package services;

import android.os.Bundle;

public class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder addExtras(Bundle extras) {
        this.extras.putAll(extras);
        return this;
    }
}
