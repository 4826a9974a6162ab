/*
 * Holds one member's personal, booking and status data as a mutable bean, with a nullable Long id
 * and a primitive long memberNumber. Boxed Integer and Boolean fields may be null, a third state
 * the primitive fields cannot take. The constructor takes every persistent field in declaration
 * order; the session and MemberDao are not part of it and are set afterwards through attach.
 * getAbbreviatedName is the only method that derives a value rather than returning or storing a
 * field.
 */
package com.milatro.app.greendao;

public class Member {

    /**
     * transient keeps the session and DAO out of Java serialization, so a deserialized Member has
     * them unset until attach is called again.
     */
    private transient DaoSession daoSession;
    private transient MemberDao memberDao;
    private Long id;
    private long memberNumber;
    private String firstName;
    private String lastName;
    private Integer categoryId;
    private String nationality;
    private boolean isLeader;
    private boolean isBooker;
    private boolean isChild;
    private Integer cabinId;
    private String passportNumber;
    /**
     * The Date object is stored and returned as given, so a caller that changes it changes this
     * Member too.
     */
    private java.util.Date birthDate;
    /**
     * Stored independently of birthDate; no method here derives one from the other.
     */
    private Integer ageInYears;
    /**
     * Boxed, so it may be null besides true and false; using a null result of getIsVegetarian
     * directly in a condition throws NullPointerException on unboxing.
     */
    private Boolean isVegetarian;
    private String email;
    private String phone;
    private String country;
    private Boolean isSingle;
    private Boolean isInsured;
    private boolean isPaid;
    private boolean isCheckedIn;
    private boolean isActive;
    private String ticketNumber;
    private String seatCode;
    private boolean isWheelchair;
    private boolean isDeleted;

    /**
     * Parameter order is the field declaration order without the two transient fields; several
     * neighbouring parameters share a type (isLeader, isBooker, isChild), so a swapped argument
     * still compiles.
     */
    public Member(Long id, long memberNumber, String firstName, String lastName, Integer categoryId, String nationality, boolean isLeader, boolean isBooker, boolean isChild, Integer cabinId, String passportNumber, java.util.Date birthDate, Integer ageInYears, Boolean isVegetarian, String email, String phone, String country, Boolean isSingle, Boolean isInsured, boolean isPaid, boolean isCheckedIn, boolean isActive, String ticketNumber, String seatCode, boolean isWheelchair, boolean isDeleted) {
        this.id = id;
        this.memberNumber = memberNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.categoryId = categoryId;
        this.nationality = nationality;
        this.isLeader = isLeader;
        this.isBooker = isBooker;
        this.isChild = isChild;
        this.cabinId = cabinId;
        this.passportNumber = passportNumber;
        this.birthDate = birthDate;
        this.ageInYears = ageInYears;
        this.isVegetarian = isVegetarian;
        this.email = email;
        this.phone = phone;
        this.country = country;
        this.isSingle = isSingle;
        this.isInsured = isInsured;
        this.isPaid = isPaid;
        this.isCheckedIn = isCheckedIn;
        this.isActive = isActive;
        this.ticketNumber = ticketNumber;
        this.seatCode = seatCode;
        this.isWheelchair = isWheelchair;
        this.isDeleted = isDeleted;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Boolean getIsSingle() {
        return isSingle;
    }

    public Boolean getIsInsured() {
        return isInsured;
    }

    public void setAgeInYears(Integer ageInYears) {
        this.ageInYears = ageInYears;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setIsPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public void setBirthDate(java.util.Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setCabinId(Integer cabinId) {
        this.cabinId = cabinId;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsBooker(boolean isBooker) {
        this.isBooker = isBooker;
    }

    public void setIsChild(boolean isChild) {
        this.isChild = isChild;
    }

    public void setIsLeader(boolean isLeader) {
        this.isLeader = isLeader;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setMemberNumber(long memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setIsCheckedIn(boolean isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setIsWheelchair(boolean isWheelchair) {
        this.isWheelchair = isWheelchair;
    }

    public void setIsVegetarian(Boolean isVegetarian) {
        this.isVegetarian = isVegetarian;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears both fields instead of failing, so attach(null) detaches the
        // Member; otherwise the DAO is looked up once here and kept.
        memberDao = daoSession != null ? daoSession.getMemberDao() : null;
    }

    public void setIsSingle(Boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setIsInsured(Boolean isInsured) {
        this.isInsured = isInsured;
    }

    public Integer getAgeInYears() {
        return this.ageInYears;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getNationality() {
        return this.nationality;
    }

    public boolean getIsPaid() {
        return this.isPaid;
    }

    public java.util.Date getBirthDate() {
        return this.birthDate;
    }

    public Integer getCabinId() {
        return this.cabinId;
    }

    public String getPassportNumber() {
        return this.passportNumber;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getAbbreviatedName() {
        // Returns an empty string, not null, when either name is null.
        if (this.firstName == null || this.lastName == null) {
            return "";
        }

        // Keeps the full first name and only the first character of the last name plus a period,
        // e.g. Mia and Stone give "Mia S."; lastName must be non-empty, since substring(0, 1)
        // needs at least one character.
        return this.firstName + " " + this.lastName.substring(0, 1) + ".";
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsBooker() {
        return this.isBooker;
    }

    public boolean getIsChild() {
        return this.isChild;
    }

    public boolean getIsLeader() {
        return this.isLeader;
    }

    public String getLastName() {
        return this.lastName;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    /**
     * Primitive long, so it is never null, unlike the Long id.
     */
    public long getMemberNumber() {
        return this.memberNumber;
    }

    public boolean getIsCheckedIn() {
        return this.isCheckedIn;
    }

    public String getCountry() {
        return this.country;
    }

    /**
     * Only a flag on the object; nothing here removes the Member when it is true.
     */
    public boolean getIsDeleted() {
        return this.isDeleted;
    }

    public String getSeatCode() {
        return this.seatCode;
    }

    public String getTicketNumber() {
        return this.ticketNumber;
    }

    public boolean getIsWheelchair() {
        return this.isWheelchair;
    }

    public Boolean getIsVegetarian() {
        return this.isVegetarian;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhone() {
        return this.phone;
    }
}
