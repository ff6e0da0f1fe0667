// Stand-in for ML Kit's barcode scanner: decodes with ZXing on its executor.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.media.Image;

import app.barcode.AddressData;
import app.barcode.ContactData;
import app.barcode.EmailData;
import app.barcode.GeoData;
import app.barcode.LinkData;
import app.barcode.ParsedBarcode;
import app.barcode.PersonName;
import app.barcode.PhoneData;
import app.barcode.SmsData;
import app.barcode.TextPairData;
import app.wrapper.TaggedWrapper;

import barcode.ScanResult;
import barcode.ScannerOptions;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import components.ComponentKey;

import mlkit.MlTaskException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.Task;

import vision.ScannedImage;

public class BarcodeScannerImpl {
    public static final ComponentKey OPTIONS_KEY = new ComponentKey();

    public final ScannerOptions options;
    public final Executor executor;
    public final String moduleName;
    private volatile boolean closed;

    public BarcodeScannerImpl(ScannerOptions options, Executor executor, String moduleName) {
        this.options = options;
        this.executor = executor;
        this.moduleName = moduleName;
    }

    // Completes with a list of ScanResult (empty when no code is found) or fails.
    public Task process(ScannedImage image) {
        Task task = new Task();
        if (closed) {
            task.setException(new MlTaskException("This detector is already closed!", null));
            return task;
        }
        executor.execute(() -> {
            List<ScanResult> results;
            try {
                results = decode(image);
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(results);
        });
        return task;
    }

    public void close() {
        closed = true;
    }

    private static List<ScanResult> decode(ScannedImage input) throws Exception {
        Bitmap bitmap = input.bitmap;
        Image image = input.image;
        if (bitmap == null && image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            buffer.rewind();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) throw new IllegalArgumentException("Invalid JPEG image");
        }
        int width;
        int height;
        byte[] luma;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            luma = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                luma[i] = (byte) ((((c >> 16) & 255) + 2 * ((c >> 8) & 255) + (c & 255)) >> 2);
            }
        } else if (image.getFormat() == ImageFormat.YUV_420_888) {
            width = input.width;
            height = input.height;
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            luma = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    luma[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
                }
            }
        } else {
            throw new IllegalArgumentException("Only JPEG and YUV_420_888 are supported now");
        }
        // Turns the frame upright: rotation is the clockwise turn it needs.
        int rotation = input.rotation;
        if (rotation != 0) {
            byte[] turned = new byte[luma.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int to = rotation == 90 ? x * height + (height - 1 - y)
                            : rotation == 180 ? (height - 1 - y) * width + (width - 1 - x)
                            : (width - 1 - x) * height + y;
                    turned[to] = luma[y * width + x];
                }
            }
            luma = turned;
            if (rotation != 180) {
                int w = width;
                width = height;
                height = w;
            }
        }
        // No format hint comes from options, so every format ZXing reads is returned, unlike ML
        // Kit, which scans only the formats set in BarcodeScannerOptions.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With TRY_HARDER ZXing tries QR Code before the 1D formats.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false)));
        Result[] found;
        try {
            found = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints);
        } catch (NotFoundException e) {
            found = new Result[0];
        }
        List<ScanResult> results = new ArrayList<>();
        for (Result result : found) {
            results.add(new ScanResult(new TaggedWrapper(22, parse(result))));
        }
        return results;
    }

    private static ParsedBarcode parse(Result result) {
        ParsedBarcode barcode = new ParsedBarcode();
        barcode.rawValue = result.getText();
        barcode.format = formatCode(result.getBarcodeFormat());
        // ZXing's result points are pattern positions (two for 1D codes, three or four for QR),
        // not the four clockwise corners that ML Kit reports.
        List<Point> points = new ArrayList<>();
        if (result.getResultPoints() != null) {
            for (ResultPoint point : result.getResultPoints()) {
                if (point != null) points.add(new Point((int) point.getX(), (int) point.getY()));
            }
        }
        barcode.cornerPoints = points.toArray(new Point[0]);
        ParsedResult parsed = ResultParser.parseResult(result);
        // ML Kit's value types: 1 contact, 2 e-mail, 3 ISBN, 4 phone, 5 product, 6 SMS, 7 text,
        // 8 URL, 9 Wi-Fi, 10 geo, 11 calendar event.
        switch (parsed.getType()) {
            case ADDRESSBOOK: {
                AddressBookParsedResult card = (AddressBookParsedResult) parsed;
                ContactData contact = new ContactData();
                String name = first(card.getNames());
                contact.name = name != null ? new PersonName(name) : null;
                contact.organization = card.getOrg();
                String[] phones = card.getPhoneNumbers() != null ? card.getPhoneNumbers() : new String[0];
                contact.phones = new PhoneData[phones.length];
                for (int i = 0; i < phones.length; i++) contact.phones[i] = new PhoneData(phones[i]);
                String[] emails = card.getEmails() != null ? card.getEmails() : new String[0];
                contact.emails = new EmailData[emails.length];
                for (int i = 0; i < emails.length; i++) contact.emails[i] = new EmailData(emails[i], null, null);
                contact.urls = card.getURLs();
                String[] addresses = card.getAddresses() != null ? card.getAddresses() : new String[0];
                contact.addresses = new AddressData[addresses.length];
                for (int i = 0; i < addresses.length; i++) contact.addresses[i] = new AddressData(addresses[i]);
                barcode.contactInfo = contact;
                barcode.valueType = 1;
                break;
            }
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                barcode.email = new EmailData(email.getEmailAddress(), email.getSubject(), email.getBody());
                barcode.valueType = 2;
                break;
            }
            case ISBN:
                barcode.valueType = 3;
                break;
            case TEL:
                barcode.phone = new PhoneData(((TelParsedResult) parsed).getNumber());
                barcode.valueType = 4;
                break;
            case PRODUCT:
                barcode.valueType = 5;
                break;
            case SMS: {
                SMSParsedResult sms = (SMSParsedResult) parsed;
                barcode.sms = new SmsData(first(sms.getNumbers()), sms.getBody());
                barcode.valueType = 6;
                break;
            }
            case URI: {
                URIParsedResult uri = (URIParsedResult) parsed;
                barcode.link = new LinkData(uri.getTitle(), uri.getURI());
                barcode.valueType = 8;
                break;
            }
            // The encryption type that ML Kit's Wi-Fi value carries is dropped here; only SSID and
            // password are kept.
            case WIFI: {
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                barcode.textPair = new TextPairData(wifi.getSsid(), wifi.getPassword());
                barcode.valueType = 9;
                break;
            }
            case GEO: {
                GeoParsedResult geo = (GeoParsedResult) parsed;
                barcode.geoPoint = new GeoData(geo.getLatitude(), geo.getLongitude());
                barcode.valueType = 10;
                break;
            }
            // Calendar codes get no event details here, though ML Kit fills a calendar event for
            // this type.
            case CALENDAR:
                barcode.valueType = 11;
                break;
            // ML Kit's driver licence type (12) never comes out here; such PDF417 codes fall
            // through to text (7).
            default:
                barcode.valueType = 7;
                break;
        }
        return barcode;
    }

    // ML Kit's format codes; -1 where ML Kit has none.
    private static int formatCode(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return 1;
            case CODE_39: return 2;
            case CODE_93: return 4;
            case CODABAR: return 8;
            case DATA_MATRIX: return 16;
            case EAN_13: return 32;
            case EAN_8: return 64;
            case ITF: return 128;
            case QR_CODE: return 256;
            case UPC_A: return 512;
            case UPC_E: return 1024;
            case PDF_417: return 2048;
            case AZTEC: return 4096;
            default: return -1;
        }
    }

    private static String first(String[] values) {
        return values != null && values.length > 0 ? values[0] : null;
    }
}
