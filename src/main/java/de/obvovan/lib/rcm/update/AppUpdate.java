/*
 * Holds one update announcement that AppUpdateParser reads from JSON, and answers what
 * UpdateDialog needs: the version numbers and store URL, the normalized update type and frequency,
 * and the localized texts that fit a locale. Regular and end-of-life texts are kept in separate
 * lists but are chosen by the same locale-matching rule. Each LocalizedString carries Options
 * flagged as update, weblink or neither, and the dialog picks its buttons from these. Every field
 * except the checked flag is fixed at construction; the flag is only stored and read back here.
 */
package de.obvovan.lib.rcm.update;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AppUpdate {

    private final int availableVersion;
    /**
     * UpdateDialog compares this with the device SDK level; if it is higher and end-of-life texts
     * exist, the dialog switches to end-of-life mode.
     */
    private final int minSdkVersion;
    /**
     * Raw value from JSON, matched case-insensitively by getUpdateType.
     */
    private final String type;
    private final String url;
    /**
     * Elements are LocalizedString; null when the JSON had no localizedStrings array.
     */
    private final List localizedStrings;
    /**
     * Null when absent; getFrequencyType then reports always.
     */
    private final String frequency;
    /**
     * Comes from the endOfLifeAction object; UpdateDialog opens it from the end-of-life positive
     * button when a weblink option exists.
     */
    private final String weblink;
    /**
     * Null when the JSON had no endOfLifeAction object, or that object had no localizedStrings
     * array.
     */
    private final List endOfLifeStrings;
    /**
     * The only mutable field; it starts false and neither the constructor nor the parser sets it.
     */
    private boolean checked;

    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface FrequencyType {}

    AppUpdate(int availableVersion, int minSdkVersion, String url, String type, String frequency, List localizedStrings, String weblink, List endOfLifeStrings) {
        this.availableVersion = availableVersion;
        this.minSdkVersion = minSdkVersion;
        this.url = url;
        this.type = type;
        this.localizedStrings = localizedStrings;
        this.frequency = frequency;
        this.weblink = weblink;
        this.endOfLifeStrings = endOfLifeStrings;
    }

    /**
     * Returns null only for a null or empty list; otherwise it always returns an entry. locale
     * must be non-null. Example: for locale de_AT and entries [en, de_DE], no entry equals de_AT,
     * de_DE then matches on language; for fr_FR neither loop matches, so en is returned.
     */
    private LocalizedString selectLocalized(List localizedList, Locale locale) {
        if (localizedList == null || localizedList.isEmpty()) {
            return null;
        }

        // Exact locale match first, then same language, otherwise the first entry
        for (LocalizedString ls : (List<LocalizedString>) localizedList) {
            if (locale.equals(LocalizedString.getLocale(ls))) {
                return ls;
            }
        }

        for (LocalizedString ls : (List<LocalizedString>) localizedList) {
            // getLocale is null for entries without a language code, and this check keeps them
            // from throwing here.
            if (LocalizedString.getLocale(ls) != null && locale.getLanguage().equals(LocalizedString.getLocale(ls).getLanguage())) {
                return ls;
            }
        }

        // An entry without a language code can still be chosen here.
        return (LocalizedString) localizedList.get(0);
    }

    /**
     * @return availableVersion
     */
    public int getAvailableVersion() {
        return availableVersion;
    }

    /**
     * @return weblink
     */
    public String getWeblink() {
        return weblink;
    }

    /**
     * @return once or always
     */
    @FrequencyType
    public String getFrequencyType() {
        // Lowercasing with Locale.US keeps the device locale from changing the match; "ONCE" gives
        // once, while null or any other value gives always.
        return this.frequency != null && this.frequency.toLowerCase(Locale.US).equals("once")?"once":"always";
    }

    /**
     * Returns the appropriate end of life string for the given locale
     * @param locale the locale for which the end of life string should be returned
     */
    public LocalizedString getEndOfLifeString(Locale locale) {
        return selectLocalized(endOfLifeStrings, locale);
    }

    /**
     * Returns the appropriate localized string for the given locale
     * @param locale the locale for which the localized should be returned
     */
    public LocalizedString getLocalizedString(Locale locale) {
        return selectLocalized(localizedStrings, locale);
    }



    /**
     * @return minSdkVersion
     */
    public int getMinSdkVersion() {
        return minSdkVersion;
    }


    /**
     * @return recommended, mandatory or ignore
     */
    @UpdateType
    public String getUpdateType() {
        // Case-insensitive; any value other than recommended or mandatory, such as "optional",
        // maps to ignore. type must be non-null here.
        if (type.toLowerCase(Locale.US).equals("recommended")) {
            return "recommended";
        }
        if (type.toLowerCase(Locale.US).equals("mandatory")) {
            return "mandatory";
        }
        return "ignore";
    }

    public String getUrl() {
        return url;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return this.checked;
    }


    /**
     * One text variant: an optional language and region, a title, a body text and the options
     * offered with it.
     */
    public static class LocalizedString {

        private final String languageCode;
        private final String regionCode;
        private final String title;
        private final String text;
        /**
         * Elements are Option; null when the JSON entry had no options array.
         */
        private final List options;

        LocalizedString(String languageCode, String regionCode, String title, String text, List options) {
            this.languageCode = languageCode;
            this.regionCode = regionCode;
            this.title = title;
            this.text = text;
            this.options = options;
        }

        static Locale getLocale(LocalizedString localizedString) {
            // Builds a new Locale on each call.
            return localizedString.createLocale();
        }

        private Locale createLocale() {
            // A language alone is enough, and the region counts only together with a language.
            // Example: ("de", "AT") gives de_AT, ("de", null) gives de, and (null, "AT") gives
            // null, so that entry matches no locale.
            return this.languageCode != null && !this.languageCode.isEmpty()?(this.regionCode != null && !this.regionCode.isEmpty()?new Locale(this.languageCode, this.regionCode):new Locale(this.languageCode)):null;
        }

        /**
         * Null for null or empty options. Unlike the weblink and neutral lookups, this falls back
         * to the first option when none is flagged as update: for [Later, Visit(weblink)] it
         * returns Later.
         */
        public Option getUpdateOption() {
            if (this.options != null && !this.options.isEmpty()) {
                for (Option option : (List<Option>) this.options) {
                    if (Option.isUpdateAction(option)) {
                        return option;
                    }
                }

                return (Option)this.options.get(0);
            } else {
                return null;
            }
        }

        /**
         * Returns the first weblink-flagged option or null. An option flagged both ways is also
         * found by getUpdateOption.
         */
        public Option getWeblinkOption() {
            if (this.options != null && !this.options.isEmpty()) {
                for (Option option : (List<Option>) this.options) {
                    if (Option.isWeblinkAction(option)) {
                        return option;
                    }
                }

                return null;
            } else {
                return null;
            }
        }

        /**
         * Returns the first option with neither flag, or null; UpdateDialog labels its negative
         * button with it.
         */
        public Option getNeutralOption() {
            if (this.options != null && !this.options.isEmpty()) {
                for (Option option : (List<Option>) this.options) {
                    if (!Option.isUpdateAction(option) && !Option.isWeblinkAction(option)) {
                        return option;
                    }
                }

                return null;
            } else {
                return null;
            }
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LocalizedString that = (LocalizedString) o;
            // title and text are compared directly, so they must be non-null on this side. Option
            // does not override equals, so options lists match only when both are null, both are
            // empty or both hold the same instances.
            return Objects.equals(languageCode, that.languageCode) && Objects.equals(regionCode, that.regionCode) && title.equals(that.title) && text.equals(that.text) && Objects.equals(options, that.options);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so the two stay consistent.
            return Objects.hash(languageCode, regionCode, title, text, options);
        }

        /**
         * One button choice. The two flags are independent, so an option can have both or neither.
         */
        public static class Option {
            private final boolean updateAction;
            private final boolean weblinkAction;
            private final String title;

            Option(boolean updateAction, boolean weblinkAction, String title) {
                this.updateAction = updateAction;
                this.weblinkAction = weblinkAction;
                this.title = title;
            }

            static boolean isUpdateAction(Option option) {
                return option.updateAction;
            }

            static boolean isWeblinkAction(Option option) {
                return option.weblinkAction;
            }

            public String getTitle() {
                return this.title;
            }
        }
    }
}
