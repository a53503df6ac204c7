/*
 * Checks that the parcelable data classes in this package and their counterparts in the mi.data
 * package survive a Parcel round trip through their own CREATOR, keeping the fields that were set
 * and leaving unset ones null. It also checks that the error code converter maps codes by its
 * tables. The counterparts are placed in arrays of this package's types, so they must be subtypes
 * of them, and roundTrip checks that the object read back has exactly the class that was written.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionPayDataTest {

    /** Writes the value as Parcel does for a Parcelable field and reads it back through CREATOR. */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) {
        // writeParcelable writes the class name before the fields, so readParcelable can find that
        // class's CREATOR through the given class loader.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            // Rewinding to 0 is needed; without it the read would start after the written data.
            parcel.setDataPosition(0);
            T copy = parcel.readParcelable(value.getClass().getClassLoader());
            assertSame(value.getClass(), copy.getClass());
            return copy;
        } finally {
            // Recycling in finally returns the parcel to the pool even when an assertion fails.
            parcel.recycle();
        }
    }

    @Test
    public void dataClassesSurviveParcelThroughTheirCreators() {
        for (MessageDetail message : new MessageDetail[] {
                new MessageDetail(), new com.unionpay.tsmservice.mi.data.MessageDetail()}) {
            message.messageId = "m1";
            message.content = "hello";
            MessageDetail copy = roundTrip(message);
            assertEquals("m1", copy.messageId);
            // A field that was never set comes back null.
            assertNull(copy.messageDate);
            assertEquals("hello", copy.content);
        }
        for (TransactionDetail trans : new TransactionDetail[] {
                new TransactionDetail(), new com.unionpay.tsmservice.mi.data.TransactionDetail()}) {
            trans.transId = "t9";
            trans.merchantName = "shop";
            TransactionDetail copy = roundTrip(trans);
            assertEquals("t9", copy.transId);
            assertEquals("shop", copy.merchantName);
        }
        for (UpdateInfo update : new UpdateInfo[] {
                new UpdateInfo(), new com.unionpay.tsmservice.mi.data.UpdateInfo()}) {
            update.jarVersionCode = "12";
            update.info = "new";
            assertEquals("new", roundTrip(update).info);
        }
        for (NinePatchInfo ninePatch : new NinePatchInfo[] {
                new NinePatchInfo(), new com.unionpay.tsmservice.mi.data.NinePatchInfo()}) {
            ninePatch.chunk = new byte[] {1, 2, 3};
            assertArrayEquals(new byte[] {1, 2, 3}, roundTrip(ninePatch).chunk);
        }
        for (SeAppDetail detail : new SeAppDetail[] {
                new SeAppDetail(), new com.unionpay.tsmservice.mi.data.SeAppDetail()}) {
            detail.appAid = "A000000333";
            detail.opStatus = "01";
            SeAppListItem item = new SeAppListItem();
            item.appDetail = detail;
            item.available = true;
            SeAppListItem copy = roundTrip(item);
            // The nested detail is expected to come back as the same subclass that was set, not as
            // the base type.
            assertSame(detail.getClass(), copy.appDetail.getClass());
            assertEquals("A000000333", copy.appDetail.appAid);
            assertEquals("01", copy.appDetail.opStatus);
            assertEquals(true, copy.available);
        }
        VirtualCardInfo card = new VirtualCardInfo();
        card.tokenId = "tok";
        card.expirationDate = "2912";
        VirtualCardInfo cardCopy = roundTrip(card);
        assertEquals("tok", cardCopy.tokenId);
        assertEquals("2912", cardCopy.expirationDate);

        // newArray is expected to return an array of exactly the requested length.
        assertEquals(4, VirtualCardInfo.CREATOR.newArray(4).length);
        assertEquals(2, com.unionpay.tsmservice.mi.data.UpdateInfo.CREATOR.newArray(2).length);
    }

    @Test
    public void errorCodesMapByTheirTables() {
        // null gives 20000, 000000 gives an empty string, and the other codes map by table, as
        // 0012 gives 20012.
        assertEquals("20000", ErrorCodeConverter.convertSdkErrorCode(null));
        assertEquals("", ErrorCodeConverter.convertSdkErrorCode("000000"));
        assertEquals("20044", ErrorCodeConverter.convertSdkErrorCode("third_party_sdk_0002"));
        assertEquals("20012", ErrorCodeConverter.convertSdkErrorCode("0012"));

        assertEquals("00000", ErrorCodeConverter.convertErrorCode(""));
        assertEquals("", ErrorCodeConverter.convertErrorCode("0000"));
        // 10001 gives 00001, but 10042 gives 00054 and 10045 gives 00046, so the mapping is a
        // table lookup and not just dropping the leading 1; 0045 and 10053 both come back with a 1
        // put in front.
        assertEquals("00001", ErrorCodeConverter.convertErrorCode("10001"));
        assertEquals("00054", ErrorCodeConverter.convertErrorCode("10042"));
        assertEquals("00046", ErrorCodeConverter.convertErrorCode("10045"));
        assertEquals("00053", ErrorCodeConverter.convertErrorCode("10052"));
        assertEquals("10045", ErrorCodeConverter.convertErrorCode("0045"));
        assertEquals("110053", ErrorCodeConverter.convertErrorCode("10053"));
    }
}
