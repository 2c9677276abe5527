package com.obraren.weather.fragment

import androidx.appcompat.app.AppCompatActivity

/** The guide to adding the app's widgets; its title is the manifest's label. */
class WidgetsCourseActivity : AppCompatActivity()
