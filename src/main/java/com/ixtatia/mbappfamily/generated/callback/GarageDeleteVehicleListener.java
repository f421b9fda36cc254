/*
 * Wraps a Listener as the view's delete-vehicle callback. Each onDeleteVehicle call is forwarded
 * along with the vehicle and the sourceId fixed at construction.
 */
package com.ixtatia.mbappfamily.generated.callback;

import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle;
import com.ixtatia.mbappfamily.views.GarageDeleteVehicleView;

public final class GarageDeleteVehicleListener implements GarageDeleteVehicleView.GarageDeleteVehicleListener {
    final Listener mListener;
    /**
     * Passed unchanged on every forwarded call. Both fields are final, so neither can change after
     * construction.
     */
    final int mSourceId;
    
    public GarageDeleteVehicleListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    
    @Override
    public void onDeleteVehicle(GarageVehicle vehicle) {
        this.mListener._internalCallbackOnDeleteVehicle(mSourceId, vehicle);
    }
    
    public interface Listener {
    
        void _internalCallbackOnDeleteVehicle(int sourceId, GarageVehicle vehicle) ;
    }
}
