package com.obraren.weather.fragment

import androidx.appcompat.app.AppCompatActivity

/** The settings screen; its title is the manifest's label. */
class SettingActivity : AppCompatActivity()
