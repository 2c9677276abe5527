package com.obraren.weather.citymanager;

import androidx.appcompat.app.AppCompatActivity;

/** The city manager; the permission screen closes it once the location is saved. */
public class CityManagerActivity3 extends AppCompatActivity {
}
