// Stand-in for play-services-location (stubs/, see README). API is a real
// com.google.android.gms.common.api.Api for GoogleApiClient.Builder.addApi: its client needs Google
// Play services like the real one, so with none on the device connect() ends in onConnectionFailed.
package com.google.android.gms.location;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<GmsClient<IInterface>, Api.ApiOptions.NoOptions>() {
                @Override
                public GmsClient<IInterface> buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks,
                        OnConnectionFailedListener failedListener) {
                    return new GmsClient<IInterface>(context, looper, 23, settings, callbacks, failedListener) {
                        @Override
                        protected String getStartServiceAction() {
                            return "com.google.android.location.internal.GoogleLocationManagerService.START";
                        }

                        @Override
                        protected String getServiceDescriptor() {
                            return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
                        }

                        @Override
                        protected IInterface createServiceInterface(IBinder binder) {
                            // No interface is made from the binder here; the real location client
                            // wraps the binder in the service's interface.
                            return null;
                        }
                    };
                }
            }, new Api.ClientKey<>());

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
