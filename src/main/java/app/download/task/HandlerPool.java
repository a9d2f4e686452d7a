/*
 * This is package-private, so only the download task code can pause every handler or resume chosen
 * ids.
 */
package app.download.task;

import java.util.List;

/**
 * The handlers of the running downloads, by id, paused and resumed together.
 */
interface HandlerPool {

   int size();

   void pauseAll();

   void resume(List<Integer> ids);

   boolean contains(int id);
}
