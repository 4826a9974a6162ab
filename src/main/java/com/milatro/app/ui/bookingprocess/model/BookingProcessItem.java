/*
 * Holds the state of one booking flow (the offer being booked, its dates, prices, vacancies, the
 * users chosen or already booked and their person heights) and carries it between Android
 * components as a Parcelable. Static create methods fill a fresh instance from a detail object of
 * an excursion, spa offer, restaurant, event, package, internet offer or highlight teaser, plus an
 * optional existing Booking that supplies the entry id. Later steps change the selection through
 * setters and the addBooked counters, then read it back through the getters and helpers.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order.
 */
package com.milatro.app.ui.bookingprocess.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.milatro.app.data.Vacancy;
import com.milatro.app.data.teasertypes.data.HighlightTeaserData;
import com.milatro.app.greendao.Booking;
import com.milatro.app.ui.bookingprocess.model.request.Participant;
import com.milatro.app.ui.events.model.detail.DOEventDetail;
import com.milatro.app.ui.excursions.model.PriceType;
import com.milatro.app.ui.excursions.model.detail.DOExcursionDetail;
import com.milatro.app.ui.excursions.model.detail.Operator;
import com.milatro.app.ui.internet.model.detail.DOInternetDetail;
import com.milatro.app.ui.packages.model.detail.DOPackagesDetail;
import com.milatro.app.ui.packages.model.detail.PackageDetailInfo;
import com.milatro.app.ui.restaurant.model.detail.DORestaurantDetail;
import com.milatro.app.ui.spa.model.detail.SpaDetail;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type and subtype strings select the booking kind; the create methods set them, and callers
 * compare against these constants.
 */
public class BookingProcessItem implements Parcelable {

    public static final String BOOKING_TYPE_EXCURSION = "excursion";
    public static final String BOOKING_TYPE_EVENT = "event";
    public static final String BOOKING_TYPE_PACKAGE = "package";
    public static final String BOOKING_TYPE_VENUE = "venue";
    public static final String BOOKING_TYPE_OFFER = "offer";
    public static final String BOOKING_SUB_TYPE_EXCURSION_INCLUSIVE = "excursioninclusive";
    public static final String BOOKING_SUB_TYPE_SPA_INCLUSIVE = "spainclusive";
    public static final String BOOKING_SUB_TYPE_INTERNET = "internet";

    /**
     * die entryId der Buchung
     */
    private long mEntryId;
    /**
     * Buchungstyp, z.B. event, excursion, package
     */
    @BookingType
    private String  mType;
    /**
     * z.B. Zeitungen, internet, exursioninclusive, spainclusive usw
     */
    private String  mSubType;
    /**
     * die jeweilige Buchungs-Id, z.B. die excursionId
     */
    private String   mBookingId;
    /**
     * die Vacancy-Id des Angebots, für das gebucht werden soll.
     */
    private String   mVacancyId;
    /**
     * Für Veranstaltungen, bei denen man mehrere Zeitfenster buchen kann, ist dies die VacanyId für das ausgewählte Zeitfenster
     */
    private String    mTimeSlotsVacancyId;
    /**
     * Kind of operation the flow performs; only the teaser factory sets it, so other callers must
     * call setAction before writing to a Parcel, because writeToParcel calls name() on it.
     */
    private Action  mAction;
    private List<Vacancy> mVacancies;               // die Vacancies/Termine des Angebots
    private List<Vacancy> mSelectedVacancies;       // enthält nur die ausgewählten Vacancies
    private List<Long>    mSelectedUsers;           // Die User, die für die Buchung ausgewählt sind
    private BigDecimal mSelectedUsersPrice;         // Summe f. d. Preis für die ausgewählten User
    private List<Long>      mBookedUsers;           // die User, mit denen die Buchung bereits angelegt wurde
    private List<Long>      mRemovedUsers;          // bei einer Änderung aus der Buchung entfernte User
    private List<Long>      mAddedUsers;            // bei einer Änderung neu in die Buchung eingefügte User
    private String    mDetailFeedUrl;               // für Highlights
    /**
     * Number of seats; spa and venue items take it from the existing Booking when one is given,
     * overriding the offer's participant count.
     */
    private Integer mSeatCount;
    /**
     * Boxed so that null means no quantity; paper packages and internet offers start at 1.
     */
    private Integer mQuantity;
    private String   mTitle,  mSubline,
                        mDisplayDate,   mDisplayTime,
                        mItineraryDate, mStartDate,
                        mEndTime,       mStartTime;
    /**
     * mIsTUICOperator is true for events and non-paper packages, and for excursions when at least
     * one operator reports it.
     */
    private boolean     mIsBulk,
                        mIsTUICOperator,
                        mStartBookingFromTeaser;
    private BigDecimal mBulkPrice,
                        mAdultPrice,
                        mChildPrice;
    private List<PriceType> mPriceTypes;
    private Integer mMinimumAge,
                    mMaximumAge;
    /**
     * Counters that start at zero unless the full constructor passes values; they only grow
     * through the addBooked methods.
     */
    private int     mBookedAdults,
                    mBookedBabys,
                    mBookedChildren;
    private String mTripName,
                    mSpaType,
                    mTimeOfDay,
                    mPriceText,             //Für die Preisanzeige bei Internet
                    mVolume;                //Internet:VolumenGruppen

    private boolean mExcludeFirstDay,
            mExcludeLastDay;

    private boolean mIsBikeExcursion;

    /**
     * The person heights of the users, keyed by user id.
     */
    private HashMap<Long, String> mPersonHeightMap;
    // tour sales terms
    private Integer mTourSalesTermsId;
    private String mTourSalesTermsText;

    /**
     * Rebuilds instances through the private Parcel constructor, which reads fields in write
     * order.
     */
    public static final Creator<BookingProcessItem> CREATOR = new Creator<BookingProcessItem>() {
        @Override
        public BookingProcessItem createFromParcel(Parcel source) {
            return new BookingProcessItem(source);
        }

        @Override
        public BookingProcessItem[] newArray(int size) {
            return new BookingProcessItem[size];
        }
    };

    /**
     * Sets every field given as an argument; lists not passed here, such as selected users and
     * price types, stay null. excludeFirstDay and excludeLastDay are unboxed, so passing null for
     * either throws a NullPointerException.
     */
    public BookingProcessItem(String type, long entryId, String subtype, Action action, String vacancyId, String timeSlotsVacancyId,
                              Integer seatCount, Integer quantity,
                              String headline, String subline, String displayDate, String displayTime, String itineraryDate,
                              String startDate, String startTime, String endTime,
                              boolean isBulk,
                              BigDecimal bulkPrice, BigDecimal adultPrice, BigDecimal childPrice,
                              Integer minimumAge, Integer maximumAge, String bookingId, boolean isTUIC,
                              List<Vacancy> vacancies, List<Vacancy> selectedVacancies, int bookedAdults, int bookedChildren, int bookedBabys,
                              String timeOfDay, String priceText, String volume, Boolean excludeFirstDay, Boolean excludeLastDay,
                              HashMap<Long, String> personHeightMap) {
        mType = type;
        mEntryId = entryId;
        mSubType = subtype;
        mAction = action;
        mVacancyId = vacancyId;
        mTimeSlotsVacancyId = timeSlotsVacancyId;
        mSeatCount = seatCount;
        mQuantity = quantity;

        mTitle = headline;
        mSubline = subline;
        mDisplayDate = displayDate;
        mDisplayTime = displayTime;
        mItineraryDate = itineraryDate;
        mStartDate = startDate;
        mStartTime = startTime;
        mEndTime = endTime;
        mIsBulk = isBulk;
        mBulkPrice = bulkPrice;
        mAdultPrice = adultPrice;
        mChildPrice = childPrice;
        mMinimumAge = minimumAge;
        mMaximumAge = maximumAge;
        mBookingId = bookingId;
        mIsTUICOperator = isTUIC;
        mVacancies = vacancies;
        mSelectedVacancies = selectedVacancies;
        mBookedAdults = bookedAdults;
        mBookedChildren = bookedChildren;
        mBookedBabys = bookedBabys;

        mTimeOfDay = timeOfDay;
        mPriceText = priceText;
        mVolume = volume;
        mExcludeFirstDay = excludeFirstDay;
        mExcludeLastDay = excludeLastDay;
        mPersonHeightMap = personHeightMap;
    }

    /**
     * Fuer inclusive excursions
     *
     * @param bookingId excursion id
     * @param headline headline
     */
    public static BookingProcessItem createForInclusiveExcursion(String bookingId, String headline) {
        // Only type, subtype, booking id and title are set; every other field keeps its default,
        // including a null action.
        BookingProcessItem item = new BookingProcessItem();
        item.mType = BOOKING_TYPE_EXCURSION;
        item.mSubType = BOOKING_SUB_TYPE_EXCURSION_INCLUSIVE;
        item.mBookingId = bookingId;
        item.mTitle = headline;
        return item;
    }

    /**
     * Copies the excursion's id, prices, age limits, times and sales terms, and marks it inclusive
     * when the detail type is "inclusiveDetail". Both arguments may be null; a null excursion
     * leaves only the type set, and the entry id comes solely from the booking.
     */
    public static BookingProcessItem create(DOExcursionDetail excursion, Booking booking) {
        BookingProcessItem result = new BookingProcessItem();
        result.mType = BOOKING_TYPE_EXCURSION;

        if (excursion != null) {
            if ("inclusiveDetail".equals(excursion.getType())) {
                result.mSubType = BOOKING_SUB_TYPE_EXCURSION_INCLUSIVE;
            }
            result.mBookingId = excursion.getId();
            result.mIsBulk = excursion.isPriceBulk();
            result.mBulkPrice = excursion.getPriceBulk();
            result.mAdultPrice = excursion.getPriceAdult();
            result.mChildPrice = excursion.getPriceChild();
            result.mPriceTypes = excursion.getPriceTypes();
            result.mMinimumAge = excursion.getMinimumAge();
            result.mMaximumAge = excursion.getMaximumAge();
            result.mStartDate = excursion.getStartDate();
            result.mStartTime = excursion.getStartTime();
            result.mEndTime = excursion.getEndTime();
            result.mTitle = excursion.getName();
            result.mDisplayDate = excursion.getDisplayDate();
            // The display time reuses the start time, so both hold the same value.
            result.mDisplayTime = excursion.getStartTime();
            result.mTimeOfDay = excursion.getTimeOfDay();
            result.mVacancyId = excursion.getVacancyId();

            if (excursion.isBikeExcursion()) {
                result.mIsBikeExcursion = true;
            }

            result.mTourSalesTermsId = excursion.getTourSalesTermsId();
            result.mTourSalesTermsText = excursion.getTourSalesTermsText();

            // Stops at the first operator that reports the flag; a null operator list leaves the
            // flag false.
            List<Operator> list = excursion.getOperators();
            if (list != null) {
                for (Operator operator : list) {
                    if (operator.isTUICOperator()) {
                        result.mIsTUICOperator = true;
                        break;
                    }
                }
            }

        }

        if (booking != null) {
            result.mEntryId = booking.getEntryId();
        }
        return result;
    }

    /**
     * Spa offers use the generic offer type, with the spa-inclusive subtype only when isInclusive
     * is true.
     */
    public static BookingProcessItem create(SpaDetail info, Booking booking, boolean isInclusive) {
        BookingProcessItem result = new BookingProcessItem();
        result.mType = BOOKING_TYPE_OFFER;
        if (isInclusive) {
            result.mSubType = BOOKING_SUB_TYPE_SPA_INCLUSIVE;
        }

        if (info != null) {
            result.mBookingId = info.getSpaId();
            result.mTitle = info.getHeadline();
            result.mVacancies = info.getVacancies();
            result.mSeatCount = info.getNumberOfParticipants();
            result.mSpaType = info.getSpaType();
            // The minimum age arrives as text; a non-empty value that is not an integer makes
            // Integer.valueOf throw NumberFormatException, and an empty one leaves the age null.
            if (!TextUtils.isEmpty(info.getMinimumAge())) {
                result.mMinimumAge = Integer.valueOf(info.getMinimumAge());
            }
        }

        // Runs after the detail copy, so the booking's seat count replaces the offer's participant
        // count, e.g. 4 participants on the offer and 2 booked seats yields 2.
        if (booking != null) {
            result.mEntryId = booking.getEntryId();
            result.mDisplayDate = booking.getDisplayDate();
            result.mDisplayTime = booking.getDisplayTime();
            result.mSeatCount = booking.getSeatCount();
        }
        return result;
    }

    /**
     * Dispatches on the runtime type to the package or internet factory; any other type, including
     * null, returns null.
     */
    public static BookingProcessItem create(PackageDetailInfo packageInfo, Booking booking) {
        if (packageInfo instanceof DOPackagesDetail) {
            DOPackagesDetail packageDetail = (DOPackagesDetail) packageInfo;
            return create(packageDetail, booking);
        } else if (packageInfo instanceof DOInternetDetail) {
            DOInternetDetail internetDetail = (DOInternetDetail) packageInfo;
            return create(internetDetail, booking);
        }
        return null;
    }


    /**
     * Restaurants are booked as venues; display date, time and seat count come only from an
     * existing booking.
     */
    public static BookingProcessItem create(DORestaurantDetail itemDetail, Booking booking) {
        BookingProcessItem result = new BookingProcessItem();
        result.mType = BOOKING_TYPE_VENUE;

        if (itemDetail != null) {
            result.mBookingId = itemDetail.getID();
            result.mTitle = itemDetail.getName();
            result.mVacancies = itemDetail.getVacancies();
        }

        if (booking != null) {
            result.mEntryId = booking.getEntryId();
            result.mDisplayDate = booking.getDisplayDate();
            result.mDisplayTime = booking.getDisplayTime();
            result.mSeatCount = booking.getSeatCount();
        }

        return result;
    }

    /**
     * Starts a venue booking straight from a teaser with the Booking action already set. A
     * non-null teaser must have a navigation object, since its URL is read without a check.
     */
    public static BookingProcessItem create(HighlightTeaserData highlightTeaserData) {
        BookingProcessItem result = new BookingProcessItem();
        result.setAction(Action.Booking);
        result.mType = BOOKING_TYPE_VENUE;
        result.mStartBookingFromTeaser = true;
        if (highlightTeaserData != null) {
            result.mTitle = highlightTeaserData.getName();
            result.mStartDate = highlightTeaserData.getDate();
            result.mDetailFeedUrl = highlightTeaserData.getNavigation().getUrl();
        }
        return result;
    }

    /**
     * Events are always flagged as TUIC operator when a detail is given; the display date comes
     * from the itinerary teaser data only when that exists.
     */
    public static BookingProcessItem create(DOEventDetail itemDetail, Booking booking) {
        BookingProcessItem result = new BookingProcessItem();
        result.mType = BOOKING_TYPE_EVENT;

        if (itemDetail != null) {
            result.mBookingId = itemDetail.getId();
            result.mVacancyId = itemDetail.getVacancyId();
            result.mAdultPrice = itemDetail.getRetailPrice();
            result.mTitle = itemDetail.getTitle();
            result.mStartDate = itemDetail.getStartDate();
            result.mStartTime = itemDetail.getStartTime();
            result.mEndTime = itemDetail.getEndTime();
            result.mDisplayTime = itemDetail.getStartTime();
            result.mIsTUICOperator = true;
            if (itemDetail.getItineraryListTeaserData() != null) {
                result.mDisplayDate = itemDetail.getItineraryListTeaserData().getDisplayDate();
            }
        }

        if (booking != null) {
            result.mEntryId = booking.getEntryId();
        }

        return result;
    }

    /**
     * Newspaper packages, detected by the detail type "paper_detail", are handled apart from
     * regular packages; a null detail counts as non-paper.
     */
    public static BookingProcessItem create(DOPackagesDetail packageDetail, Booking booking) {
        BookingProcessItem result = new BookingProcessItem();
        result.mType = BOOKING_TYPE_PACKAGE;
        boolean isPaper = false;

        if (packageDetail != null && "paper_detail".equals(packageDetail.getType())) {
            isPaper = true;
        }

        if (isPaper) {
            // Paper items get no booking id or vacancy id, take the price as adult price and fix
            // the quantity at 1.
            result.mSubType = "Zeitungen";
            result.mAdultPrice = packageDetail.getPrice();     //die paper liefern den Preis in adultPrice
            result.mVacancies = packageDetail.getVacancies();
            result.mQuantity = 1;
        } else if (packageDetail != null) {
            result.mBookingId = packageDetail.getId();
            result.mVacancyId = packageDetail.getVacancyId();
            result.mTitle = packageDetail.getHeadline();
            result.mSubline = packageDetail.getSubline();
            // Regular packages store their price as bulk price, unlike paper packages.
            result.mBulkPrice = packageDetail.getPrice();
            result.mIsTUICOperator = true;
        }

        // For paper the title comes from the booking and the quantity stays 1; for regular
        // packages the booking's quantity replaces any default.
        if (booking != null) {
            if (isPaper) {
                result.mEntryId = booking.getEntryId();
                result.mTitle = booking.getTitle();
            } else {
                result.mEntryId = booking.getEntryId();
                result.mQuantity = booking.getQuantity();
            }
        }

        return result;
    }

    /**
     * Internet offers share the package type and are told apart by the internet subtype.
     */
    public static BookingProcessItem create(DOInternetDetail internetDetail, Booking booking) {
        BookingProcessItem result = new BookingProcessItem();
        result.mType = BOOKING_TYPE_PACKAGE;
        result.mSubType = BOOKING_SUB_TYPE_INTERNET;

        if (internetDetail != null) {
            result.mBookingId = internetDetail.getId();
            result.mVacancyId = internetDetail.getVacancyId();
            result.mTitle = internetDetail.getHeadline();
            result.mPriceText = internetDetail.getPriceText();
            result.mQuantity = 1;
            result.mVolume = internetDetail.getVolume();
        }

        // The booking's quantity overrides the default of 1 set from the detail.
        if (booking != null) {
            result.mEntryId = booking.getEntryId();
            result.mQuantity = booking.getQuantity();
        }

        return result;

    }

    public Action getAction() {
        return mAction;
    }

    public boolean isStartBookingFromTeaser() {
        return mStartBookingFromTeaser;
    }

    public void setAction(Action action) {
        mAction = action;
    }


    public void setVacancyId(String vacancyId) {
        mVacancyId = vacancyId;
    }


    public void setTimeSlotsVacancyId(String timeSlotsVacancyId) {
        mTimeSlotsVacancyId = timeSlotsVacancyId;
    }


    public void setSeatCount(Integer seatCount) {
        mSeatCount = seatCount;
    }

    /**
     * Autoboxes the int, so this setter can never reset the quantity to null.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }

    public List<Vacancy> getSelectedVacancies() {
        return mSelectedVacancies;
    }

    public void setSelectedVacancies(List<Vacancy> selectedVacancies) {
        mSelectedVacancies = selectedVacancies;
    }

    public BigDecimal getAdultPrice() {
        return mAdultPrice;
    }

    public void setAdultPrice(BigDecimal adultPrice) {
        mAdultPrice = adultPrice;
    }


    public void setDisplayDate(String displayDate) {
        mDisplayDate = displayDate;
    }


    public void setDisplayTime(String displayTime) {
        mDisplayTime = displayTime;
    }


    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }


    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public List<Vacancy> getVacancies() {
        return mVacancies;
    }

    public List<Long> getBookedUsers() {
        return mBookedUsers;
    }

    public void setBookedUsers(List<Long> bookedUsers) {
        mBookedUsers = bookedUsers;
    }

    public List<Long> getRemovedUsers() {
        return mRemovedUsers;
    }

    public void setRemovedUsers(List<Long> removedUsers) {
        mRemovedUsers = removedUsers;
    }

    public List<Long> getAddedUsers() {
        return mAddedUsers;
    }

    public void setAddedUsers(List<Long> addedUsers) {
        mAddedUsers = addedUsers;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    public String getType() {
        return mType;
    }

    public String getSubType() {
        return mSubType;
    }

    public String getBookingId() {
        return mBookingId;
    }

    public String getTimeSlotsVacancyId() {
        return mTimeSlotsVacancyId;
    }

    public Integer getSeatCount() {
        return mSeatCount;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public long getEntryId() {
        return mEntryId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubline() {
        return mSubline;
    }

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public String getDisplayTime() {
        return mDisplayTime;
    }

    public String getItineraryDate() {
        return mItineraryDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public boolean isBulk() {
        return mIsBulk;
    }

    public BigDecimal getBulkPrice() {
        return mBulkPrice;
    }

    public BigDecimal getChildPrice() {
        return mChildPrice;
    }

    public List<PriceType> getPriceTypes() {
        return mPriceTypes;
    }

    public Integer getMinimumAge() {
        return mMinimumAge;
    }

    public Integer getMaximumAge() {
        return mMaximumAge;
    }

    public boolean isTUICOperator() {
        return mIsTUICOperator;
    }

    public String getDetailFeedUrl() {
        return mDetailFeedUrl;
    }

    public BigDecimal getSelectedUsersPrice() {
        return mSelectedUsersPrice;
    }

    public void setSelectedUsersPrice(BigDecimal selectedUsersPrice) {
        mSelectedUsersPrice = selectedUsersPrice;
    }

    public List<Long> getSelectedUsers() {
        return mSelectedUsers;
    }

    public void setSelectedUsers(List<Long> selectedUsers) {
        this.mSelectedUsers = selectedUsers;
    }

    public int getBookedAdults() {
        return mBookedAdults;
    }

    public int getBookedChildren() {
        return mBookedChildren;
    }

    public int getBookedBabys() {
        return mBookedBabys;
    }

    /**
     * Each call raises the adult count by one; there is no matching decrement.
     */
    public void addBookedAdult() {
        mBookedAdults++;
    }

    public void addBookedBaby() {
        mBookedBabys++;
    }

    public void addBookedChild() {
        mBookedChildren++;
    }

    public String getTripName() {
        return mTripName;
    }

    public void setTripName(String tripName) {
        this.mTripName = tripName;
    }

    public String getSpaType() {
        return mSpaType;
    }

    public String getVolume() {
        return mVolume;
    }

    public boolean isExcludeFirstDay() {
        return mExcludeFirstDay;
    }

    public boolean isExcludeLastDay() {
        return mExcludeLastDay;
    }

    public void setExcludeFirstDay(boolean excludeFirstDay) {
        this.mExcludeFirstDay = excludeFirstDay;
    }

    public void setExcludeLastDay(boolean excludeLastDay) {
        this.mExcludeLastDay = excludeLastDay;
    }

    public boolean isBikeExcursion() {
        return mIsBikeExcursion;
    }

    public void setBookingId(String bookingId) {
        this.mBookingId = bookingId;
    }

    public String getTimeOfDay() {
        return mTimeOfDay;
    }

    /**
     * Returns the person heights by user id, creating the map on first access.
     *
     * @return the map of person heights
     */
    @SuppressLint("UseSparseArrays")
    public HashMap<Long, String> getPersonHeightMap() {
        if (mPersonHeightMap == null) {
            mPersonHeightMap = new HashMap<>();
        }
        return mPersonHeightMap;
    }

    /**
     * Returns if all required person heights are set
     *
     * @param toFill the placeholder value of a person height that is not set yet
     */
    public boolean areAllPersonHeightsSet(String toFill) {
        if (mBookedUsers != null) {
            for (Map.Entry<Long, String> entry : getPersonHeightMap().entrySet()) {
                if (!mBookedUsers.contains(entry.getKey())
                        && entry.getValue().equals(toFill)) {
                    return false;
                }
            }
        } else if (mSelectedUsers != null && mSelectedUsers.size() > getPersonHeightMap().size()) {
            return false;
        } else {
            for (String ageDigits : getPersonHeightMap().values()) {
                if (ageDigits.equals(toFill)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Clears the saved person heights
     */
    public void clearPersonHeights() {
        // Goes through the getter so clearing works even before the map was created.
        getPersonHeightMap().clear();
    }

    /**
     * Number of leading characters of a stored height sent with a participant.
     */
    private static final int PERSON_HEIGHT_DIGITS = 3;

    /**
     * Builds one Participant per id in input order. An empty height map sends null heights;
     * otherwise each user's stored height is cut to its first three characters, e.g. "1805"
     * becomes "180", so each listed user needs an entry of at least that length.
     */
    public ArrayList<Participant> createParticipants(List<Long> userIds) {
        ArrayList<Participant> bookingParticipants = new ArrayList<>(userIds.size());
        for (Long selectedUser : userIds) {
            bookingParticipants.add(new Participant(
                    selectedUser,
                    getPersonHeightMap().isEmpty() ? null : mPersonHeightMap.get(selectedUser).substring(0, PERSON_HEIGHT_DIGITS)));
        }
        return bookingParticipants;
    }

    public String getPriceText() {
        return mPriceText;
    }

    /**
     * True when at least one selected user is not already booked, e.g. selected [5,7] and booked
     * [5] gives true. No or empty selection gives false; selected users with no booked list give
     * true.
     */
    public boolean containsNewBookings() {
        boolean hasNewBooking = false;
        if (mSelectedUsers != null && !mSelectedUsers.isEmpty()) {
            if (mBookedUsers == null || mBookedUsers.isEmpty()) {
                hasNewBooking = true;
            } else {
                for (Long selectedUser : mSelectedUsers) {
                    // Uses non-short-circuit OR so the loop runs over all users; the result is the
                    // same as stopping at the first new one.
                    hasNewBooking |= !mBookedUsers.contains(selectedUser);
                }
            }
        }
        return hasNewBooking;
    }

    public String getTourSalesTermsText() {
        return mTourSalesTermsText;
    }

    public Integer getTourSalesTermsId() {
        return mTourSalesTermsId;
    }

    /**
     * Operations a booking flow can perform; the name is what gets parcelled, so renaming a
     * constant breaks reading parcels written with the old name.
     */
    public enum Action {
        Booking, Cancel, Edit, Edit_To_Cancel
    }

    /**
     * Used by the factories, which fill only the fields their source provides.
     */
    private BookingProcessItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * method without the other shifts every later read.
     */
    private BookingProcessItem(Parcel source) {
        mType = source.readString();
        mEntryId = source.readLong();
        mSubType = source.readString();
        // valueOf throws if the stored name matches no Action constant.
        mAction = Action.valueOf(source.readString());
        mVacancyId = source.readString();
        mTimeSlotsVacancyId = source.readString();
        Serializable seatCount = source.readSerializable();
        mSeatCount = seatCount != null ? (Integer) seatCount : null;
        Serializable quantity = source.readSerializable();
        mQuantity = quantity != null ? (Integer) quantity : null;

        mTitle = source.readString();
        mSubline = source.readString();
        mDisplayDate = source.readString();
        mDisplayTime = source.readString();
        mItineraryDate = source.readString();
        mStartDate = source.readString();
        mStartTime = source.readString();
        mEndTime = source.readString();
        mIsBulk = source.readByte() != 0;
        Serializable bulkPrice = source.readSerializable();
        mBulkPrice = bulkPrice != null ? (BigDecimal) bulkPrice : null;
        Serializable adultPrice = source.readSerializable();
        mAdultPrice = adultPrice != null ? (BigDecimal) adultPrice : null;
        Serializable childPrice = source.readSerializable();
        mChildPrice = childPrice != null ? (BigDecimal) childPrice : null;
        // Price types come back as an empty list, not null, even when null was written.
        mPriceTypes = new ArrayList<>();
        source.readTypedList(mPriceTypes, PriceType.CREATOR);
        Serializable minimumAge = source.readSerializable();
        mMinimumAge = minimumAge != null ? (Integer) minimumAge : null;
        Serializable maximumAge = source.readSerializable();
        mMaximumAge = maximumAge != null ? (Integer) maximumAge : null;
        mBookingId = source.readString();
        mIsTUICOperator = source.readByte() != 0;
        mSelectedUsers = new ArrayList<>();
        source.readList(mSelectedUsers, Long.class.getClassLoader());
        // A null list and an empty list both arrive as no elements, so both are restored as null;
        // the same rule holds for vacancies and the booked, removed and added user lists.
        if (mSelectedUsers.isEmpty()) {
            mSelectedUsers = null;
        }
        mVacancies = new ArrayList<>();
        source.readTypedList(mVacancies, Vacancy.CREATOR);
        if (mVacancies.isEmpty()) {
            mVacancies = null;
        }
        mSelectedVacancies = new ArrayList<>();
        source.readTypedList(mSelectedVacancies, Vacancy.CREATOR);
        if (mSelectedVacancies.isEmpty()) {
            mSelectedVacancies = null;
        }
        Serializable selectedUsersPrice = source.readSerializable();
        mSelectedUsersPrice = selectedUsersPrice != null ? (BigDecimal) selectedUsersPrice : null;

        mBookedUsers = new ArrayList<>();
        source.readList(mBookedUsers, Long.class.getClassLoader());
        if (mBookedUsers.isEmpty()) {
            mBookedUsers = null;
        }

        mRemovedUsers = new ArrayList<>();
        source.readList(mRemovedUsers, Long.class.getClassLoader());
        if (mRemovedUsers.isEmpty()) {
            mRemovedUsers = null;
        }

        mAddedUsers = new ArrayList<>();
        source.readList(mAddedUsers, Long.class.getClassLoader());
        if (mAddedUsers.isEmpty()) {
            mAddedUsers = null;
        }

        mDetailFeedUrl = source.readString();
        mStartBookingFromTeaser = source.readByte() != 0;
        mBookedAdults = source.readInt();
        mBookedChildren = source.readInt();
        mBookedBabys = source.readInt();
        mTripName = source.readString();
        mSpaType =  source.readString();
        mTimeOfDay = source.readString();
        mPriceText = source.readString();
        mVolume =  source.readString();
        mExcludeFirstDay = source.readByte() != 0;
        mExcludeLastDay = source.readByte() != 0;
        mIsBikeExcursion = source.readByte() != 0;

        // The map was written as a whole serializable, so a null map stays null and is recreated
        // lazily by the getter.
        mPersonHeightMap = (HashMap<Long, String>) source.readSerializable();

        Serializable tourSalesTermsId = source.readSerializable();
        mTourSalesTermsId = tourSalesTermsId != null ? (Integer) tourSalesTermsId : null;
        mTourSalesTermsText = source.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeLong(mEntryId);
        dest.writeString(mSubType);
        dest.writeString(mAction.name());
        dest.writeString(mVacancyId);
        dest.writeString(mTimeSlotsVacancyId);
        dest.writeSerializable(mSeatCount);
        dest.writeSerializable(mQuantity);

        dest.writeString(mTitle);
        dest.writeString(mSubline);
        dest.writeString(mDisplayDate);
        dest.writeString(mDisplayTime);
        dest.writeString(mItineraryDate);
        dest.writeString(mStartDate);
        dest.writeString(mStartTime);
        dest.writeString(mEndTime);
        dest.writeByte((byte) (mIsBulk ? 1 : 0));
        dest.writeSerializable(mBulkPrice);
        dest.writeSerializable(mAdultPrice);
        dest.writeSerializable(mChildPrice);
        dest.writeTypedList(mPriceTypes);
        dest.writeSerializable(mMinimumAge);
        dest.writeSerializable(mMaximumAge);
        dest.writeString(mBookingId);
        dest.writeByte((byte) (mIsTUICOperator ? 1 : 0));
        dest.writeList(mSelectedUsers);
        dest.writeTypedList(mVacancies);
        dest.writeTypedList(mSelectedVacancies);
        dest.writeSerializable(mSelectedUsersPrice);
        dest.writeList(mBookedUsers);
        dest.writeList(mRemovedUsers);
        dest.writeList(mAddedUsers);
        dest.writeString(mDetailFeedUrl);
        dest.writeByte((byte) (mStartBookingFromTeaser ? 1 : 0));
        dest.writeInt(mBookedAdults);
        dest.writeInt(mBookedChildren);
        dest.writeInt(mBookedBabys);
        dest.writeString(mTripName);
        dest.writeString(mSpaType);
        dest.writeString(mTimeOfDay);
        dest.writeString(mPriceText);
        dest.writeString(mVolume);
        dest.writeByte((byte) (mExcludeFirstDay ? 1 : 0));
        dest.writeByte((byte) (mExcludeLastDay ? 1 : 0));
        dest.writeByte((byte) (mIsBikeExcursion ? 1 : 0));

        // Written after the fixed fields so the reader can cast it straight back to a HashMap.
        dest.writeSerializable(mPersonHeightMap);

        dest.writeSerializable(mTourSalesTermsId);
        dest.writeString(mTourSalesTermsText);
    }

    /**
     * Marker for the type strings; with source retention it exists only at compile time and has no
     * members to check values against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BookingType {
    }
}
