// Stand-in for a MongoDB server, not part of the service: mongo-java-server (Maven Central) with its
// in-memory backend, for running the service and its tests on a machine without MongoDB. Version
// 1.41.0 is kept because later versions refuse the wire opcodes (OP_INSERT/UPDATE/DELETE) that
// ReactiveMongo 0.10.5 writes with. Nothing is kept once it stops.
package stubs

import de.bwaldvogel.mongo.MongoServer
import de.bwaldvogel.mongo.backend.memory.MemoryBackend

object MongoStandIn {

  /** listens on host:port; port 0 takes a free one, which the answer tells */
  def start(host: String, port: Int): java.net.InetSocketAddress = {
    val server = new MongoServer(new MemoryBackend())
    server.bind(host, port)
    server.getLocalAddress
  }

  def main(args: Array[String]): Unit = println("MongoDB stand-in listening on " + start("127.0.0.1", args.headOption.fold(27017)(_.toInt)))

}
