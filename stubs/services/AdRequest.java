// Stand-in for the ad service's request, which is not rebuilt here: it holds its builder's extras.
package services;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle extras;

    public AdRequest(AdRequestBuilder builder) {
        extras = builder.extras;
    }
}
