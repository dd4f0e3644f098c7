/*
 * Holder for one panchang day in which every field is a public, mutable String copied as given,
 * with no parsing, validation or null checks, so empty or null values reach the screens unchanged.
 */
package app.calendar.ui;

/**
 * One row of table odiacalendar, built from its 20 columns in order. The columns id, abhijit and
 * festival are not read by any screen, so they are not kept.
 */
public class PanchangData {
    public String date;
    public String year;
    public String monthName;
    public String weekday;
    public String paksha;
    public String tithi;
    public String nakshatra;
    public String yoga;
    public String karana;
    public String sunrise;
    public String sunset;
    public String moonrise;
    public String moonset;
    public String sunRashi;
    public String moonRashi;
    public String nationalMonth;
    public String nationalDay;

    /**
     * Callers pass the columns by position, so these parameters must stay in the table's column
     * order; because all twenty are Strings, swapping two still compiles but puts values in the
     * wrong fields.
     */
    public PanchangData(String id, String date, String year, String monthName, String weekday,
                        String paksha, String tithi, String nakshatra, String yoga, String karana,
                        String sunrise, String sunset, String moonrise, String moonset,
                        String sunRashi, String moonRashi, String nationalMonth,
                        String nationalDay, String abhijit, String festival) {
        this.date = date;
        this.year = year;
        this.monthName = monthName;
        this.weekday = weekday;
        this.paksha = paksha;
        this.tithi = tithi;
        this.nakshatra = nakshatra;
        this.yoga = yoga;
        this.karana = karana;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.sunRashi = sunRashi;
        this.moonRashi = moonRashi;
        this.nationalMonth = nationalMonth;
        this.nationalDay = nationalDay;
    }
}
