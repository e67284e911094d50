/*
 * Checks the proto messages under Android. Each one must round-trip through a Parcel by way of its
 * CREATOR. The selection repository and the data store serializer must write and read the
 * selection, with the serializer's bytes matching a fixed encoding.
 */
package rentevik.proto

import android.os.Parcel
import android.os.Parcelable
import app.datastore.DataStores
import data.ImageSelectionRepository
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProtoAndroidTest {
    val sel = listOf(UserImageSelectionProto("p", true, s3.l_2.f))
    val all = UserImagesSelectionProto(sel, s3.l_2.f)

    @Test
    fun parcelsThroughCreator() {
        for ((m, c) in listOf(CameraProto(-2) to CameraProto.CREATOR, ImageDirectoryProto(1) to ImageDirectoryProto.CREATOR,
                ImageFileProto(2) to ImageFileProto.CREATOR, sel[0] to UserImageSelectionProto.CREATOR, all to UserImagesSelectionProto.CREATOR)) {
            val p = Parcel.obtain()
            (m as Parcelable).writeToParcel(p, 0)
            // Rewinds the parcel; reading from the write position would find no data.
            p.setDataPosition(0)
            assertEquals(m, c.createFromParcel(p))
            // newArray must create an array of the message's own class.
            assertEquals(m.javaClass, c.newArray(1).javaClass.componentType)
        }
    }

    @Test
    fun selectionStoreUsesTheAdapters() = runBlocking {
        val store = AppComponent.get(RuntimeEnvironment.getApplication()).imageSelectionRepository.get() as ImageSelectionRepository
        store.write(sel)
        assertEquals(sel, store.read())
        val out = ByteArrayOutputStream()
        DataStores.userImagesSelectionStore.writeTo(all, out)
        // writeTo must produce exactly this encoding, and readFrom must give back a message equal
        // to all.
        assertEquals("0a050a01701001", java.util.HexFormat.of().formatHex(out.toByteArray()))
        assertEquals(all, DataStores.userImagesSelectionStore.readFrom(ByteArrayInputStream(out.toByteArray())))
    }
}
