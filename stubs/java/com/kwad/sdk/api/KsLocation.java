/* Stand-in for the Kuaishou ads SDK, which is not served: a location an app may hand over. */
package com.kwad.sdk.api;

public class KsLocation {
    private double latitude;
    private double longitude;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}
