/*
 * Builds the app's single shared Gson instance once, when the class is initialized, with the
 * adapters for its JSON types. Teasers go through two chained factories: a nested one reads the
 * JSON "type" label first and sends the listed kinds to plain reading as Teaser, and everything
 * else goes on to the subtype factory, which picks a subclass by that label. Date and time types,
 * cruise info, navigation item types and events each get their own adapter.
 */
package com.milatro.app.rest.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.milatro.app.data.DOShipCruiseInfo;
import com.milatro.app.data.EmergencyTeaser;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.TeaserType;
import com.milatro.app.data.coreinfo.CoreInfoDate;
import com.milatro.app.data.navigation.NavigationItem;
import com.milatro.app.data.teasertypes.AccordionTeaser;
import com.milatro.app.data.teasertypes.CheckInTeaser;
import com.milatro.app.data.teasertypes.DatalistTeaser;
import com.milatro.app.data.teasertypes.EventTeaser;
import com.milatro.app.data.teasertypes.FeedbackTeaser;
import com.milatro.app.data.teasertypes.FollowTeaser;
import com.milatro.app.data.teasertypes.GuestFeedbackTeaser;
import com.milatro.app.data.teasertypes.HighlightTeaser;
import com.milatro.app.data.teasertypes.InboundTeaser;
import com.milatro.app.data.teasertypes.InclusiveExcursionTeaser;
import com.milatro.app.data.teasertypes.ItineraryTeaser;
import com.milatro.app.data.teasertypes.LoaderTeaser;
import com.milatro.app.data.teasertypes.MultiNavigationLoginTeaser;
import com.milatro.app.data.teasertypes.MyDayTeaser;
import com.milatro.app.data.teasertypes.OnBoardTeaser;
import com.milatro.app.data.teasertypes.OutboundTeaser;
import com.milatro.app.data.teasertypes.PremiumTeaser;
import com.milatro.app.data.teasertypes.QuoteTeaser;
import com.milatro.app.data.teasertypes.RegionTeaser;
import com.milatro.app.data.teasertypes.RestaurantTeaser;
import com.milatro.app.data.teasertypes.RouteDetailInfoTeaser;
import com.milatro.app.data.teasertypes.RouteInfoTeaser;
import com.milatro.app.data.teasertypes.RouteTeaser;
import com.milatro.app.data.teasertypes.ShipInfoTeaser;
import com.milatro.app.data.teasertypes.ShipManifestTeaser;
import com.milatro.app.data.teasertypes.ShipTeaser;
import com.milatro.app.data.teasertypes.SpaTeaser;
import com.milatro.app.data.teasertypes.StageTeaser;
import com.milatro.app.data.teasertypes.TodayTeaser;
import com.milatro.app.fragment.Event;
import com.milatro.app.fragment.EventDeserializer;
import com.milatro.app.ui.bridge.model.BridgeInfoTeaser;
import com.milatro.app.ui.bridge.model.WeatherTeaser;
import com.milatro.app.ui.home.internet.InternetTeaser;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import java.io.IOException;

public final class GsonConfig
{
    /**
     * Created in the static block below and never replaced; callers read it directly.
     */
    public static final Gson gson;

    static
    {
        // Teasers are polymorphic, and the JSON "type" property selects the subclass; the property
        // is kept, so getType() reads it too. A label without a class of its own is read as a
        // plain Teaser (see PlainTeasers).
        RuntimeTypeAdapterFactory<Teaser> teaserFactory = RuntimeTypeAdapterFactory.of(Teaser.class, "type", true);
        // Adding a kind means one registerSubtype call with a new class and label; the factory
        // refuses a class or label registered twice. A label that also appears in the plain list
        // below is read as plain Teaser, because that check runs first.
        teaserFactory.registerSubtype(StageTeaser.class, TeaserType.stage.name());
        teaserFactory.registerSubtype(ShipTeaser.class, TeaserType.shipteaser.name());
        teaserFactory.registerSubtype(PremiumTeaser.class, TeaserType.premiumteaser.name());
        teaserFactory.registerSubtype(RegionTeaser.class, TeaserType.regionteaser.name());
        teaserFactory.registerSubtype(QuoteTeaser.class, TeaserType.quote.name());
        teaserFactory.registerSubtype(OnBoardTeaser.class, TeaserType.onboard.name());
        teaserFactory.registerSubtype(DatalistTeaser.class, TeaserType.datalist.name());
        teaserFactory.registerSubtype(ShipInfoTeaser.class, TeaserType.shipinfo.name());
        teaserFactory.registerSubtype(RouteTeaser.class, TeaserType.routeteaser.name());
        teaserFactory.registerSubtype(RouteInfoTeaser.class, TeaserType.routeinfo.name());
        teaserFactory.registerSubtype(RouteDetailInfoTeaser.class, TeaserType.routedetailinfo.name());
        teaserFactory.registerSubtype(ItineraryTeaser.class, TeaserType.itinerary.name());
        teaserFactory.registerSubtype(AccordionTeaser.class, TeaserType.accordion.name());
        teaserFactory.registerSubtype(FollowTeaser.class, TeaserType.follow.name());
        teaserFactory.registerSubtype(FeedbackTeaser.class, TeaserType.feedback.name());
        teaserFactory.registerSubtype(ShipManifestTeaser.class, TeaserType.shipmanifestteaser.name());
        teaserFactory.registerSubtype(CheckInTeaser.class, TeaserType.checkin.name());
        teaserFactory.registerSubtype(TodayTeaser.class, TeaserType.todayteaser.name());
        teaserFactory.registerSubtype(InclusiveExcursionTeaser.class, TeaserType.inclusiveexcursion.name());
        teaserFactory.registerSubtype(EventTeaser.class, TeaserType.eventteaser.name());
        teaserFactory.registerSubtype(HighlightTeaser.class, TeaserType.highlightteaser.name());
        teaserFactory.registerSubtype(MyDayTeaser.class, TeaserType.mydayteaser.name());
        teaserFactory.registerSubtype(SpaTeaser.class, TeaserType.spateaser.name());
        teaserFactory.registerSubtype(LoaderTeaser.class, TeaserType.loader.name());
        teaserFactory.registerSubtype(InternetTeaser.class, TeaserType.internet.name());
        teaserFactory.registerSubtype(BridgeInfoTeaser.class, TeaserType.bridgeinfo.name());
        teaserFactory.registerSubtype(WeatherTeaser.class, TeaserType.weather.name());
        teaserFactory.registerSubtype(EmergencyTeaser.class, TeaserType.emergency.name());
        teaserFactory.registerSubtype(InboundTeaser.class, TeaserType.inboundteaser.name());
        teaserFactory.registerSubtype(OutboundTeaser.class, TeaserType.outboundteaser.name());
        teaserFactory.registerSubtype(GuestFeedbackTeaser.class, TeaserType.guestfeedbackteaser.name());
        teaserFactory.registerSubtype(MultiNavigationLoginTeaser.class, TeaserType.multinavigationloginteaser.name());
        teaserFactory.registerSubtype(RestaurantTeaser.class, TeaserType.restaurantteaser.name());
        // The kinds whose delegates match on the type alone.
        PlainTeasers plainTeasers = new PlainTeasers(teaserFactory, TeaserType.newsletterteaser, TeaserType.webcam,
                TeaserType.virtualtour, TeaserType.regioninfo, TeaserType.traveldocumentsteaser);

        // The dd.MM.yyyy pattern applies to java.util.Date fields read through Gson's own date
        // handling; the threeten types use the adapters registered here instead.
        // registerTypeAdapter binds each adapter to that exact class only, so subclasses of those
        // types are not covered by it.
        gson = new GsonBuilder().setDateFormat("dd.MM.yyyy")
                .registerTypeAdapterFactory(teaserFactory)
                .registerTypeAdapterFactory(plainTeasers)
                .registerTypeAdapter(DOShipCruiseInfo.class, new ShipCruiseInfoDeserializer())
                .registerTypeAdapter(CoreInfoDate.class, new CoreInfoDate.SerializerAndDeserializer())
                .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer())
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializerAndDeserializer())
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeDeserializer())
                .registerTypeAdapter(NavigationItem.Type.class, new NavigationItemTypeAdapter())
                .registerTypeAdapter(Event.class, new EventDeserializer())
                .create();
    }

    /**
     * Reads the teasers of the given kinds as a plain Teaser and hands every other one on to the
     * subtype factory. Registered after it, so Gson asks this one first.
     */
    private static final class PlainTeasers implements TypeAdapterFactory
    {
        /**
         * The factory whose delegate handles the non-plain teasers; it also marks where the
         * plain-field adapter begins in the chain.
         */
        private final TypeAdapterFactory subtypes;
        /**
         * Enum names of the plain kinds, compared case-sensitively with the JSON label: "webcam"
         * matches, "Webcam" does not.
         */
        private final java.util.Set<String> labels = new java.util.HashSet<>();

        PlainTeasers(TypeAdapterFactory subtypes, TeaserType... types)
        {
            this.subtypes = subtypes;
            for (TeaserType type : types)
            {
                labels.add(type.name());
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
        {
            // Only a request for exactly Teaser is handled; a subclass such as StageTeaser, or any
            // other type, gets null so Gson moves on to the next factory.
            if (type.getRawType() != Teaser.class)
            {
                return null;
            }
            // The whole value is read as a tree first, so its label can be inspected before either
            // delegate reads it.
            final TypeAdapter<JsonElement> json = gson.getAdapter(JsonElement.class);
            // The next factory after this one able to handle Teaser, which is teaserFactory with
            // its label dispatch.
            final TypeAdapter<Teaser> bySubtype = gson.getDelegateAdapter(this, TypeToken.get(Teaser.class));
            // Skipping past teaserFactory as well gives the adapter that reads a Teaser as its own
            // fields, without subtype dispatch.
            final TypeAdapter<Teaser> plain = gson.getDelegateAdapter(subtypes, TypeToken.get(Teaser.class));
            // nullSafe() handles JSON null and null values before the code below runs, so neither
            // path sees them.
            return (TypeAdapter<T>) new TypeAdapter<Teaser>()
            {
                // A value of exactly Teaser class, such as one read as a plain kind, is written by
                // the field adapter; subclasses go through the label factory.
                @Override
                public void write(JsonWriter out, Teaser value) throws IOException
                {
                    (value != null && value.getClass() == Teaser.class ? plain : bySubtype).write(out, value);
                }

                @Override
                public Teaser read(JsonReader in) throws IOException
                {
                    JsonElement element = json.read(in);
                    // An element that is not an object, or lacks a type, yields no label and goes
                    // to the subtype factory.
                    JsonElement label = element.isJsonObject() ? element.getAsJsonObject().get("type") : null;
                    // A label must be a JSON primitive; a number label is compared through its
                    // string form, so 5 is checked as "5".
                    boolean isPlain = label != null && label.isJsonPrimitive() && labels.contains(label.getAsString());
                    // Example: {"type":"webcam"} is read as a plain Teaser, {"type":"stage"} by
                    // the subtype factory as a StageTeaser.
                    return (isPlain ? plain : bySubtype).fromJsonTree(element);
                }
            }.nullSafe();
        }
    }
}
