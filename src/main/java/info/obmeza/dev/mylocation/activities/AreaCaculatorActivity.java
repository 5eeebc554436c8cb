/*
 * Shows a map with the user's current position and displays the spherical area of a fixed
 * four-point polygon. On API 23+, onCreate requests the map only once fine location permission is
 * held. onMapReady turns on the my-location layer. When GPSTracker reports it cannot get a
 * location, onMapReady asks the user to change location settings. It then builds the
 * GoogleApiClient. Once that client connects, onConnected starts fused location updates. The first
 * non-null fix in onLocationChanged places a marker, moves the camera and removes the updates.
 * onRequestPermissionsResult retries map setup after a grant, and onDestroy stops updates and
 * disconnects.
 */
package info.obmeza.dev.mylocation.activities;

import android.content.DialogInterface;
import android.content.IntentSender;
import android.location.Location;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.SphericalUtil;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.untils.GPSTracker;

import java.util.ArrayList;

/**
 * The activity acts as client callback, location listener and map callback, so all of these paths
 * share the fields below. onLocationChanged uses mMap, which is set by then because the client is
 * only built from onMapReady, after mMap has been assigned.
 */
public class AreaCaculatorActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback {
    /**
     * Request code used by every permission request in this class; onRequestPermissionsResult
     * returns early for any other code.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code given to startResolutionForResult when the location-settings dialog is shown.
     */
    private static final int REQUEST_CHECK_SETTINGS = 214;
    private GPSTracker gpsTracker;
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    protected LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private GoogleMap mMap;
    private SettingsClient mSettingsClient;
    private Toolbar toolbar;
    private TextView tvArea;
    /**
     * latitude and longtitude are reset to 0 in onMapReady and filled from GPSTracker only when
     * canGetLocation returns true; otherwise they stay at 0.
     */
    private double latitude = 0.0d;
    private double longtitude = 0.0d;

    /**
     * Expects the layout to hold a SupportMapFragment with id map, or the cast fails. getMapAsync
     * later calls back onMapReady on this activity.
     */
    private void setUpMapIfNeeded() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * Its only caller is onMapReady, which calls it only while mGoogleApiClient is null, so at
     * most one client is built. connect returns at once, and the outcome arrives later in
     * onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        this.mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        this.mGoogleApiClient.connect();
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts a permission
     * request with MY_PERMISSIONS_REQUEST_LOCATION and returns false, and the answer arrives later
     * in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, MY_PERMISSIONS_REQUEST_LOCATION);
        }
        return false;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Interval and fastest interval are both 1000 ms. Priority 102 is
        // LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY.
        this.mLocationRequest = new LocationRequest();
        this.mLocationRequest.setInterval(1000L);
        this.mLocationRequest.setFastestInterval(1000L);
        this.mLocationRequest.setPriority(102);
        // Updates start only if permission is held when the client connects; without it no fix
        // arrives and no marker is drawn.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(this.mGoogleApiClient, this.mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_area_caculator);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.tvArea = (TextView) findViewById(R.id.tv_area);
        // Runtime permissions start at API 23. There the map is requested only when permission is
        // already held; otherwise onRequestPermissionsResult requests it after a grant. Below 23
        // the permission comes with installation, so the map is requested at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkLocationPermission()) {
                setUpMapIfNeeded();
            }
        } else {
            setUpMapIfNeeded();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        this.mLastLocation = location;
        if (location != null) {
            if (this.mLastLocation != null) {
                LatLng latLng = new LatLng(this.mLastLocation.getLatitude(), this.mLastLocation.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.position(latLng);
                // The title gives this fix's coordinates.
                markerOptions.title(this.mLastLocation.getLatitude() + "," + this.mLastLocation.getLongitude()).snippet(getString(R.string.curent_my_location));
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_marker));
                markerOptions.b(1.0f);
                markerOptions.a(20.0f);
                Marker marker = this.mMap.addMarker(markerOptions);
                // Zoom level 15 centres the camera closely on the fix.
                this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                marker.showInfoWindow();
                // Removing updates after the first usable fix means the marker is placed once, not
                // once a second at the 1000 ms interval.
                if (this.mGoogleApiClient != null) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(this.mGoogleApiClient, this);
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        // Both SDK branches below run the same setup. On API 23+ it is skipped when
        // checkLocationPermission returns false, and that call also starts a new permission
        // request. The UI settings, map type, client build and area calculation after the branches
        // run in every case.
        this.mMap = mMap;
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkLocationPermission()) {
                this.mMap.setMyLocationEnabled(true);
                this.gpsTracker = new GPSTracker(this);
                this.latitude = 0.0d;
                this.longtitude = 0.0d;
                // When GPSTracker cannot get a location, a settings check for priority 100
                // (PRIORITY_HIGH_ACCURACY) is built. setAlwaysShow(true) asks for the settings
                // dialog to be shown, and the failure listener decides whether the user can be
                // prompted.
                if (!this.gpsTracker.canGetLocation()) {
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                    builder.addLocationRequest(new LocationRequest().setPriority(100));
                    builder.setAlwaysShow(true);
                    this.mLocationSettingsRequest = builder.build();
                    this.mSettingsClient = LocationServices.getSettingsClient(this);
                    this.mSettingsClient.checkLocationSettings(this.mLocationSettingsRequest).addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse response) {
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exc) {
                            // Status 6 is CommonStatusCodes.RESOLUTION_REQUIRED, the only case
                            // resolved here, through a system dialog. Status 8502 is
                            // LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE and is only
                            // logged; any other status is ignored. The cast expects the failure to
                            // be an ApiException.
                            int statusCode = ((ApiException) exc).getStatusCode();
                            if (statusCode != 6) {
                                if (statusCode == 8502) {
                                    Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                                    return;
                                }
                                return;
                            }
                            // Ask the user to change the location settings
                            try {
                                ((ResolvableApiException) exc).startResolutionForResult(AreaCaculatorActivity.this, AreaCaculatorActivity.REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                Log.e("GPS", "Unable to execute request.");
                            }
                        }
                    }).addOnCanceledListener(new OnCanceledListener() {
                        @Override
                        public void onCanceled() {
                            Log.e("GPS", "checkLocationSettings -> onCanceled");
                        }
                    });
                } else {
                    this.longtitude = this.gpsTracker.getLongitude();
                    this.latitude = this.gpsTracker.getLatitude();
                }
            }
        } else {
            this.mMap.setMyLocationEnabled(true);
            this.gpsTracker = new GPSTracker(this);
            this.latitude = 0.0d;
            this.longtitude = 0.0d;
            if (!this.gpsTracker.canGetLocation()) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                builder.addLocationRequest(new LocationRequest().setPriority(100));
                builder.setAlwaysShow(true);
                this.mLocationSettingsRequest = builder.build();
                this.mSettingsClient = LocationServices.getSettingsClient(this);
                this.mSettingsClient.checkLocationSettings(this.mLocationSettingsRequest).addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse response) {
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exc) {
                        // Same status handling as in the API 23+ branch: 6 opens the resolution
                        // dialog, 8502 is logged and any other status is ignored.
                        int statusCode = ((ApiException) exc).getStatusCode();
                        if (statusCode != 6) {
                            if (statusCode == 8502) {
                                Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                                return;
                            }
                            return;
                        }
                        // Ask the user to change the location settings
                        try {
                            ((ResolvableApiException) exc).startResolutionForResult(AreaCaculatorActivity.this, AreaCaculatorActivity.REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.e("GPS", "Unable to execute request.");
                        }
                    }
                }).addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        Log.e("GPS", "checkLocationSettings -> onCanceled");
                    }
                });
            } else {
                this.longtitude = this.gpsTracker.getLongitude();
                this.latitude = this.gpsTracker.getLatitude();
            }
        }
        this.mMap.getUiSettings().a(true);
        this.mMap.getUiSettings().b(true);
        // Map type 4 is GoogleMap.MAP_TYPE_HYBRID.
        this.mMap.setMapType(4);
        // Building the client only here ensures mMap is set before onConnected can start the
        // updates that reach onLocationChanged.
        if (this.mGoogleApiClient == null) {
            buildGoogleApiClient();
        }
        // Area of a fixed sample polygon
        ArrayList points = new ArrayList<>();
        points.add(new LatLng(51.893728d, -8.491865d));
        points.add(new LatLng(51.89355d, -8.492479d));
        points.add(new LatLng(51.893216d, -8.492224d));
        points.add(new LatLng(51.893404d, -8.491598d));
        // SphericalUtil.computeArea gives the area in square metres of the closed ring through the
        // four points, measured on the earth's sphere. It is computed twice, once for the log and
        // once for the text view.
        Log.i("TAB", "computeArea " + SphericalUtil.computeArea(points));
        this.tvArea.setText("" + SphericalUtil.computeArea(points));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before a fix arrives would keep the client and its updates running.
        if (this.mGoogleApiClient != null) {
            // removeLocationUpdates needs a connected client, so that call is skipped if the
            // connection never finished or was lost. disconnect still runs in either case.
            if (this.mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(this.mGoogleApiClient, this);
            }
            this.mGoogleApiClient.disconnect();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item returns true, so the default menu handling in super never runs.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != MY_PERMISSIONS_REQUEST_LOCATION) {
            return;
        }
        // An empty results array is treated as a denial, and so is a first result other than 0
        // (PERMISSION_GRANTED). Choosing Continue asks again with the same request code, so this
        // method can run several times in a row.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To continue.You need to grant permission access location.");
            builder.setNegativeButton("No,Thanks", null);
            builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    ActivityCompat.requestPermissions(AreaCaculatorActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, MY_PERMISSIONS_REQUEST_LOCATION);
                }
            });
            builder.create().show();
        } else if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            setUpMapIfNeeded();
        }
    }
}
