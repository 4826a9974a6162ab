// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao.query;

import java.util.Date;
import java.util.List;

import de.greenrobot.dao.Property;

/**
 * One condition of a WHERE clause: its SQL, with a ? for each value, and the values to bind.
 */
public interface WhereCondition {

    void appendTo(StringBuilder builder);

    void appendValuesTo(List<Object> values);

    /** "column op" with one value; booleans are bound as 1 or 0 and dates as milliseconds, as stored. */
    class PropertyCondition implements WhereCondition {
        public final Property property;
        public final String op;
        public final Object value;

        public PropertyCondition(Property property, String op, Object value) {
            this.property = property;
            this.op = op;
            this.value = value;
        }

        @Override
        public void appendTo(StringBuilder builder) {
            builder.append('"').append(property.columnName).append('"').append(op);
        }

        @Override
        public void appendValuesTo(List<Object> values) {
            if (value instanceof Boolean) {
                values.add((Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                values.add(((Date) value).getTime());
            } else {
                values.add(value);
            }
        }
    }
}
