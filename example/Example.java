/*
 * Builds an Item bean, converts it to a map with ModelHashConverter and back into an Item, then
 * formats that copy's price to two places with NumberUtils. It ends by Base64-encoding and
 * decoding a string with EncodeUtils, printing every result on the way.
 */
import java.math.BigDecimal;
import java.util.Map;

import com.calvono.lang.EncodeUtils;
import com.calvono.lang.ModelHashConverter;
import com.calvono.lang.NumberUtils;

/**
 * Calls a few of the library's jobs and prints what they return.
 */
public class Example {

    /**
     * A small javabean for the map conversion.
     */
    public static class Item {
        private String name;
        private BigDecimal price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }

    /**
     * Runs the example.
     */
    public static void main(String[] args) {
        Item item = new Item();
        item.setName("pen");
        item.setPrice(new BigDecimal("2.5"));
        Map<String, Object> hash = ModelHashConverter.toHash(item);
        System.out.println("bean to map: " + hash);
        // toBean takes the class, not an instance, so the Item printed next is built from the
        // map's entries alone.
        Item back = ModelHashConverter.toBean(hash, Item.class);
        System.out.println("map to bean: " + back.getName() + " " + back.getPrice());

        System.out.println("formatted: " + NumberUtils.bigDecimalToString(back.getPrice(), 2));

        // getBytes and new String both use the platform default charset, so the decoded text
        // matches "hello".
        String base64 = EncodeUtils.binaryToBase64("hello".getBytes());
        System.out.println("Base64: " + base64 + " -> " + new String(EncodeUtils.base64ToBinary(base64)));
    }
}
