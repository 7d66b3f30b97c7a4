/*
 * Picks the MS level 1 scans out of an mzML or mzXML document, which scala.xml loads whole, and
 * answers each as a retention time in seconds with its (m/z, intensity) pairs. load chooses the
 * reader by fileType, ignoring case. Each reader passes its Base64 peak text to decode, along with
 * the precision, compression and byte order it found.
 */
package ch.braridor.proteomics.mzviz.experimental.importer

import java.io.{ ByteArrayInputStream, File }
import java.nio.{ ByteBuffer, ByteOrder }
import java.util.Base64
import java.util.zip.InflaterInputStream

import scala.xml.{ Node, XML }

/**
 * Reads the MS level 1 scans of an mzML or mzXML file: each as its retention time in seconds and
 * its (m/z, intensity) peaks.
 */
object LoaderMS1 {

  def load(file: File, fileType: String): List[(Double, Seq[(Double, Double)])] = fileType.toLowerCase match {
    case "mzml" => mzML(XML.loadFile(file))
    case "mzxml" => mzXML(XML.loadFile(file))
    case _ => throw new IllegalArgumentException(s"fileType $fileType is neither mzML nor mzXML")
  }

  /**
   * Searches all descendants, so on a spectrum it also sees the cvParams of that spectrum's
   * arrays. The first cvParam with a matching name is taken.
   */
  def param(node: Node, name: String): Option[Node] = (node \\ "cvParam").find(p => (p \ "@name").text == name)

  def mzML(root: Node): List[(Double, Seq[(Double, Double)])] =
    for (spectrum <- (root \\ "spectrum").toList if param(spectrum, "ms level").exists(p => (p \ "@value").text == "1")) yield {
      val time = param(spectrum, "scan start time").get
      // Minutes are recognised by unit name or by unit accession and are scaled, so 1.5 becomes 90
      // seconds.
      val minutes = (time \ "@unitName").text == "minute" || (time \ "@unitAccession").text == "UO:0000031"
      val arrays = (spectrum \\ "binaryDataArray").map { array =>
        // Each decoded array is keyed by whether it is the m/z array, so arrays(true) holds m/z
        // and arrays(false) the other array. zip stops at the shorter of the two.
        param(array, "m/z array").isDefined -> decode((array \ "binary").text, param(array, "64-bit float").isDefined,
          param(array, "zlib compression").isDefined, ByteOrder.LITTLE_ENDIAN)
      }.toMap
      ((time \ "@value").text.toDouble * (if (minutes) 60 else 1), arrays(true).zip(arrays(false)).toSeq)
    }

  /** peaks interleave m/z and intensity, in network byte order */
  def mzXML(root: Node): List[(Double, Seq[(Double, Double)])] =
    for (scan <- (root \\ "scan").toList if (scan \ "@msLevel").text == "1") yield {
      val peaks = scan \ "peaks"
      // retentionTime is read as a duration in seconds only, so PT12.5S gives 12.5.
      val values = decode(peaks.text, (peaks \ "@precision").text == "64", (peaks \ "@compressionType").text == "zlib", ByteOrder.BIG_ENDIAN)
      ((scan \ "@retentionTime").text.stripPrefix("PT").stripSuffix("S").toDouble, values.grouped(2).map(p => (p(0), p(1))).toList)
    }

  def decode(base64: String, bits64: Boolean, zlib: Boolean, order: ByteOrder): Array[Double] = {
    val raw = Base64.getMimeDecoder.decode(base64.trim)
    val bytes = ByteBuffer.wrap(if (zlib) new InflaterInputStream(new ByteArrayInputStream(raw)).readAllBytes() else raw).order(order)
    if (bits64) Array.fill(bytes.remaining / 8)(bytes.getDouble) else Array.fill(bytes.remaining / 4)(bytes.getFloat.toDouble)
  }

}
