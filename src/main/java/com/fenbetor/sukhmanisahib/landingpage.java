package com.fenbetor.sukhmanisahib;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The launcher. It fetches the web API's settings in the background and opens the reader from its
 * one button; the reader's Back comes back here.
 */
public class landingpage extends AppCompatActivity {

    /**
     * The web API's string fields; each is stored under its name + "FromWebApi", where MainActivity
     * reads it. "IsUpdateRequired", a boolean, is stored the same way.
     */
    private static final String[] WEB_API_STRINGS = {"BannerAdId", "InterstitialAdId",
            "GoogleBannerAdId", "GoogleInterstitialAdId", "IsShowMessage", "MessageTitle",
            "MessageBody", "CurrentVersion", "UpdateUrl"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landingpage);

        findViewById(R.id.openButton).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        final String url = getString(R.string.web_api_url);
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        new Thread(() -> fetchWebApiSettings(url, sp), "WebApi").start();
    }

    /**
     * Reads one JSON object from the web API and stores the fields it has. Absent fields keep their
     * stored values; with no server or no valid JSON nothing is stored.
     */
    private static void fetchWebApiSettings(String url, SharedPreferences sp) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line).append('\n');
                }
            } finally {
                connection.disconnect();
            }

            JSONObject settings = new JSONObject(body.toString());
            SharedPreferences.Editor ed = sp.edit();
            for (String name : WEB_API_STRINGS) {
                if (settings.has(name)) {
                    ed.putString(name + "FromWebApi", settings.getString(name));
                }
            }
            if (settings.has("IsUpdateRequired")) {
                ed.putBoolean("IsUpdateRequiredFromWebApi", settings.getBoolean("IsUpdateRequired"));
            }
            ed.apply();
        } catch (IOException | JSONException e) {
            // The app goes on with the settings it had.
        }
    }
}
