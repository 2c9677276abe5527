/*
 * Holds the weather page's configuration: a page object that carries a list of reminders, each
 * with a status, a type and three texts. The outer classes use public fields, while each reminder
 * keeps private fields behind plain getters and setters. Nothing here checks the status or type
 * ranges, so any int is kept as given.
 */
package com.obraren.weather.model.bean;

import java.util.List;

public class PageConfigBean {
    public WeatherPageDTO weatherPage;

    public static class WeatherPageDTO {
        /**
         * Stays null until it is set, because no empty list is created for it.
         */
        public List<ReminderResponse> reminderResponse;

        /** A reminder of the weather page: status 1-3 a tip, 4-6 a warning; type 1-3 its icon. */
        public static class ReminderResponse {
            private int status;
            private int type;
            private String weatherText;
            private String reminderText;
            private String frameText;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getWeatherText() {
                return weatherText;
            }

            public void setWeatherText(String weatherText) {
                this.weatherText = weatherText;
            }

            public String getReminderText() {
                return reminderText;
            }

            public void setReminderText(String reminderText) {
                this.reminderText = reminderText;
            }

            public String getFrameText() {
                return frameText;
            }

            public void setFrameText(String frameText) {
                this.frameText = frameText;
            }
        }
    }
}
