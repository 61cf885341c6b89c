/*
 * Builds ready-made ZXing decode hint maps for several barcode groups: every listed format, linear
 * formats, matrix formats and a short product list. The static initializers fill each map through
 * putHints, which gives it its format list plus try-harder and UTF-8 hints, so a caller can hand a
 * map straight to a reader. The maps are created once when the class loads and the same instances
 * are shared by every caller.
 */
package app.observer2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

public final class DecodeHints {

	/**
	 * Gets all seventeen formats in the second static block.
	 */
	public static final Map<DecodeHintType,Object> defaultHints = new EnumMap<>(DecodeHintType.class);

	/**
	 * Writes three entries into hints and replaces any earlier values for those keys: the allowed
	 * formats, TRY_HARDER set to true (slower scanning for better accuracy), and UTF-8 as the
	 * character set for decoded text.
	 */
	public static void putHints(Map<DecodeHintType,Object> hints,List<BarcodeFormat> allFormats) {

		hints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
	}

	static {
		putHints(new EnumMap<DecodeHintType,Object>(DecodeHintType.class),Collections.singletonList(BarcodeFormat.CODE_128));
		putHints(new EnumMap<DecodeHintType,Object>(DecodeHintType.class),Collections.singletonList(BarcodeFormat.QR_CODE));
	}

	/**
	 * These declarations must stay above the static block below, because static initializers run
	 * top to bottom and that block fills these maps.
	 */
	public static final Map<DecodeHintType,Object> oneDHints =  new EnumMap<>(DecodeHintType.class);
	public static final Map<DecodeHintType,Object> twoDHints = new EnumMap<>(DecodeHintType.class);
	public static final Map<DecodeHintType,Object> productHints =  new EnumMap<>(DecodeHintType.class);
	static {
		List<BarcodeFormat> allFormats;
		allFormats = new ArrayList<>();
		allFormats.add(BarcodeFormat.AZTEC);
		allFormats.add(BarcodeFormat.CODABAR);
		allFormats.add(BarcodeFormat.CODE_39);
		allFormats.add(BarcodeFormat.CODE_93);
		allFormats.add(BarcodeFormat.CODE_128);
		allFormats.add(BarcodeFormat.DATA_MATRIX);
		allFormats.add(BarcodeFormat.EAN_8);
		allFormats.add(BarcodeFormat.EAN_13);
		allFormats.add(BarcodeFormat.ITF);
		allFormats.add(BarcodeFormat.MAXICODE);
		allFormats.add(BarcodeFormat.PDF_417);
		allFormats.add(BarcodeFormat.QR_CODE);
		allFormats.add(BarcodeFormat.RSS_14);
		allFormats.add(BarcodeFormat.RSS_EXPANDED);
		allFormats.add(BarcodeFormat.UPC_A);
		allFormats.add(BarcodeFormat.UPC_E);
		allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
		putHints(defaultHints,allFormats);

		// Twelve linear formats, which are the one-dimensional entries of the full list.
		List<BarcodeFormat> oneDformats = new ArrayList<BarcodeFormat>();
		oneDformats.add(BarcodeFormat.CODABAR);
		oneDformats.add(BarcodeFormat.CODE_39);
		oneDformats.add(BarcodeFormat.CODE_93);
		oneDformats.add(BarcodeFormat.CODE_128);
		oneDformats.add(BarcodeFormat.EAN_8);
		oneDformats.add(BarcodeFormat.EAN_13);
		oneDformats.add(BarcodeFormat.ITF);
		oneDformats.add(BarcodeFormat.RSS_14);
		oneDformats.add(BarcodeFormat.RSS_EXPANDED);
		oneDformats.add(BarcodeFormat.UPC_A);
		oneDformats.add(BarcodeFormat.UPC_E);
		oneDformats.add(BarcodeFormat.UPC_EAN_EXTENSION);
		putHints(oneDHints,oneDformats);

		// Five matrix formats.
		List<BarcodeFormat> twoDformats = new ArrayList<BarcodeFormat>();
		twoDformats.add(BarcodeFormat.AZTEC);
		twoDformats.add(BarcodeFormat.DATA_MATRIX);
		twoDformats.add(BarcodeFormat.MAXICODE);
		twoDformats.add(BarcodeFormat.PDF_417);
		twoDformats.add(BarcodeFormat.QR_CODE);
		putHints(twoDHints,twoDformats);

		// Four formats only: QR_CODE, UPC_A, EAN_13 and CODE_128.
		List<BarcodeFormat> productformats = new ArrayList<BarcodeFormat>();
		productformats.add(BarcodeFormat.QR_CODE);
		productformats.add(BarcodeFormat.UPC_A);
		productformats.add(BarcodeFormat.EAN_13);
		productformats.add(BarcodeFormat.CODE_128);
		putHints(productHints,productformats);
	}
}
